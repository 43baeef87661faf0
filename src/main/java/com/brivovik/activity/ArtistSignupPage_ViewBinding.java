/*
 * Binds the eighteen views of ArtistSignupPage's layout to that activity's fields and nulls them
 * all again on unbind. These views are the form fields, the profile, portfolio and video image
 * slots, the register text and the scroll view. Only the activity's fields are written here, so
 * their names and types must match the ones used below. Binding has to come before any use of
 * those fields.
 */
package com.brivovik.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivovik.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class ArtistSignupPage_ViewBinding implements Unbinder {
  private ArtistSignupPage target;

  @UiThread
  public ArtistSignupPage_ViewBinding(ArtistSignupPage target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ArtistSignupPage_ViewBinding(ArtistSignupPage target, View source) {
    this.target = target;

    // The order of these lookups carries no meaning; each one is an independent search by id.
    target.ib_back = Utils.findRequiredViewAsType(source, R.id.ib_back, "field 'ib_back'", ImageButton.class);
    target.iv_userdp = Utils.findRequiredViewAsType(source, R.id.iv_userdp, "field 'iv_userdp'", CircleImageView.class);
    target.rl_upload_image = Utils.findRequiredViewAsType(source, R.id.rl_upload_image, "field 'rl_upload_image'", RelativeLayout.class);
    target.et_name = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'et_name'", EditText.class);
    target.et_email = Utils.findRequiredViewAsType(source, R.id.et_email, "field 'et_email'", EditText.class);
    target.et_mobile = Utils.findRequiredViewAsType(source, R.id.et_mobile, "field 'et_mobile'", EditText.class);
    target.et_city = Utils.findRequiredViewAsType(source, R.id.et_city, "field 'et_city'", EditText.class);
    target.et_category = Utils.findRequiredViewAsType(source, R.id.et_category, "field 'et_category'", EditText.class);
    target.et_discription = Utils.findRequiredViewAsType(source, R.id.et_discription, "field 'et_discription'", EditText.class);
    target.et_price = Utils.findRequiredViewAsType(source, R.id.et_price, "field 'et_price'", EditText.class);
    target.tv_register = Utils.findRequiredViewAsType(source, R.id.tv_register, "field 'tv_register'", TextView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
    target.iv_portfolio = Utils.findRequiredViewAsType(source, R.id.iv_portfolio, "field 'iv_portfolio'", ImageView.class);
    target.iv_video = Utils.findRequiredViewAsType(source, R.id.iv_video, "field 'iv_video'", ImageView.class);
    target.iv_portfolio1 = Utils.findRequiredViewAsType(source, R.id.iv_portfolio1, "field 'iv_portfolio1'", ImageView.class);
    target.iv_portfolio2 = Utils.findRequiredViewAsType(source, R.id.iv_portfolio2, "field 'iv_portfolio2'", ImageView.class);
    target.iv_portfolio3 = Utils.findRequiredViewAsType(source, R.id.iv_portfolio3, "field 'iv_portfolio3'", ImageView.class);
    target.tv_category = Utils.findRequiredViewAsType(source, R.id.tv_category, "field 'tv_category'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ArtistSignupPage target = this.target;
    // Unbinding twice throws: target is cleared first, so the second call sees null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views.
    target.ib_back = null;
    target.iv_userdp = null;
    target.rl_upload_image = null;
    target.et_name = null;
    target.et_email = null;
    target.et_mobile = null;
    target.et_city = null;
    target.et_category = null;
    target.et_discription = null;
    target.et_price = null;
    target.tv_register = null;
    target.scrollView = null;
    target.iv_portfolio = null;
    target.iv_video = null;
    target.iv_portfolio1 = null;
    target.iv_portfolio2 = null;
    target.iv_portfolio3 = null;
    target.tv_category = null;
  }
}
