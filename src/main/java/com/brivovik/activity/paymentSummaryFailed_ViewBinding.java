/*
 * Binds a paymentSummaryFailed screen's back button and its btn_try Button to the activity's
 * fields, looking both up in the window's decor view or in a given root. Both fields are set to
 * null on unbind.
 */
package com.brivovik.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivovik.R;

public class paymentSummaryFailed_ViewBinding implements Unbinder {
  private paymentSummaryFailed target;

  @UiThread
  public paymentSummaryFailed_ViewBinding(paymentSummaryFailed target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public paymentSummaryFailed_ViewBinding(paymentSummaryFailed target, View source) {
    this.target = target;

    target.ib_back = Utils.findRequiredViewAsType(source, R.id.ib_back, "field 'ib_back'", ImageButton.class);
    // Looked up as a plain Button; the lookup throws if the layout's btn_try view is of another
    // class.
    target.btn_try = Utils.findRequiredViewAsType(source, R.id.btn_try, "field 'btn_try'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    paymentSummaryFailed target = this.target;
    // Throws on a second call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ib_back = null;
    target.btn_try = null;
  }
}
