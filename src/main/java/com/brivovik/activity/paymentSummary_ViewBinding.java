/*
 * Sets a paymentSummary activity's ib_back field to the ImageButton with that id and clears it on
 * unbind, so the activity stops holding the view.
 */
package com.brivovik.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivovik.R;

public class paymentSummary_ViewBinding implements Unbinder {
  private paymentSummary target;

  @UiThread
  public paymentSummary_ViewBinding(paymentSummary target) {
    // Defaults the search root to the activity's window, which only works once its layout has been
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public paymentSummary_ViewBinding(paymentSummary target, View source) {
    this.target = target;

    target.ib_back = Utils.findRequiredViewAsType(source, R.id.ib_back, "field 'ib_back'", ImageButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    paymentSummary target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ib_back = null;
  }
}
