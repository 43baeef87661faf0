/*
 * Connects the ib_back field of TermsAndConditions to its back button when built and disconnects
 * it when unbind is called. This is the binding that the activity's ButterKnife.bind call sets up.
 */
package com.brivovik.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivovik.R;

public class TermsAndConditions_ViewBinding implements Unbinder {
  private TermsAndConditions target;

  @UiThread
  public TermsAndConditions_ViewBinding(TermsAndConditions target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TermsAndConditions_ViewBinding(TermsAndConditions target, View source) {
    this.target = target;

    target.ib_back = Utils.findRequiredViewAsType(source, R.id.ib_back, "field 'ib_back'", ImageButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TermsAndConditions target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the target first makes any later unbind throw instead of clearing the field twice.
    this.target = null;

    target.ib_back = null;
  }
}
