/*
 * Looks up the views of a BookingRequest screen and stores them in the activity's fields, then
 * clears those fields again on unbind. The constructor does every lookup at once, starting either
 * from the window's decor view or from a given root view. After that, unbind must be called
 * exactly once, because a second call throws.
 */
package com.brivovik.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivovik.R;

public class BookingRequest_ViewBinding implements Unbinder {
  private BookingRequest target;

  @UiThread
  public BookingRequest_ViewBinding(BookingRequest target) {
    // The window is the search root, so the layout must already be set; otherwise the required
    // lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BookingRequest_ViewBinding(BookingRequest target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has another type, and the quoted text
    // names the field in that error. Field and id names differ here: tv_artist_name reads tv_name
    // and tv_artist_address reads tv_city.
    target.tv_artist_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_artist_name'", TextView.class);
    target.tv_artist_address = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'tv_artist_address'", TextView.class);
    target.tv_amonut = Utils.findRequiredViewAsType(source, R.id.tv_amonut, "field 'tv_amonut'", TextView.class);
    target.tv_contactus = Utils.findRequiredViewAsType(source, R.id.tv_contactus, "field 'tv_contactus'", TextView.class);
    target.tv_category = Utils.findRequiredViewAsType(source, R.id.tv_category, "field 'tv_category'", TextView.class);
    target.et_name = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'et_name'", EditText.class);
    target.et_email = Utils.findRequiredViewAsType(source, R.id.et_email, "field 'et_email'", EditText.class);
    target.et_mobile = Utils.findRequiredViewAsType(source, R.id.et_mobile, "field 'et_mobile'", EditText.class);
    target.et_city = Utils.findRequiredViewAsType(source, R.id.et_city, "field 'et_city'", EditText.class);
    target.ib_back = Utils.findRequiredViewAsType(source, R.id.ib_back, "field 'ib_back'", ImageButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BookingRequest target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_artist_name = null;
    target.tv_artist_address = null;
    target.tv_amonut = null;
    target.tv_contactus = null;
    target.tv_category = null;
    target.et_name = null;
    target.et_email = null;
    target.et_mobile = null;
    target.et_city = null;
    target.ib_back = null;
  }
}
