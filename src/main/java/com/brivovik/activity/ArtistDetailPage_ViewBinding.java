/*
 * Connects the views of ArtistDetailPage's layout to its fields and releases them again. The
 * constructor looks up each view by id in the source view and casts it to the field's type; unbind
 * clears the same twelve fields. Binding must happen before the activity touches any of those
 * fields, and unbind may run only once per binding.
 */
package com.brivovik.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivovik.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class ArtistDetailPage_ViewBinding implements Unbinder {
  private ArtistDetailPage target;

  @UiThread
  public ArtistDetailPage_ViewBinding(ArtistDetailPage target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ArtistDetailPage_ViewBinding(ArtistDetailPage target, View source) {
    this.target = target;

    target.tv_artist_name = Utils.findRequiredViewAsType(source, R.id.tv_artist_name, "field 'tv_artist_name'", TextView.class);
    target.tv_artist_address = Utils.findRequiredViewAsType(source, R.id.tv_artist_address, "field 'tv_artist_address'", TextView.class);
    target.tv_amonut = Utils.findRequiredViewAsType(source, R.id.tv_amonut, "field 'tv_amonut'", TextView.class);
    target.tv_artist_details = Utils.findRequiredViewAsType(source, R.id.tv_artist_details, "field 'tv_artist_details'", TextView.class);
    target.tv_artistsignup = Utils.findRequiredViewAsType(source, R.id.tv_artistsignup, "field 'tv_artistsignup'", TextView.class);
    target.iv_call = Utils.findRequiredViewAsType(source, R.id.iv_call, "field 'iv_call'", ImageView.class);
    target.iv_msg = Utils.findRequiredViewAsType(source, R.id.iv_msg, "field 'iv_msg'", ImageView.class);
    target.ib_back = Utils.findRequiredViewAsType(source, R.id.ib_back, "field 'ib_back'", ImageButton.class);
    target.tv_username = Utils.findRequiredViewAsType(source, R.id.tv_username, "field 'tv_username'", TextView.class);
    target.rl_user = Utils.findRequiredViewAsType(source, R.id.rl_user, "field 'rl_user'", RelativeLayout.class);
    target.iv_userprofile = Utils.findRequiredViewAsType(source, R.id.iv_userprofile, "field 'iv_userprofile'", CircleImageView.class);
    target.mscrollview = Utils.findRequiredViewAsType(source, R.id.mscrollview, "field 'mscrollview'", ScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ArtistDetailPage target = this.target;
    // A second unbind throws, because target is cleared on the first call before the fields are
    // nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_artist_name = null;
    target.tv_artist_address = null;
    target.tv_amonut = null;
    target.tv_artist_details = null;
    target.tv_artistsignup = null;
    target.iv_call = null;
    target.iv_msg = null;
    target.ib_back = null;
    target.tv_username = null;
    target.rl_user = null;
    target.iv_userprofile = null;
    target.mscrollview = null;
  }
}
