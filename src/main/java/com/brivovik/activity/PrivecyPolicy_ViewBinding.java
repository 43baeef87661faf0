/*
 * Binds the back button of a PrivecyPolicy screen to its ib_back field and clears it on unbind.
 * The constructor looks the button up in the window's decor view unless a root view is given.
 */
package com.brivovik.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivovik.R;

public class PrivecyPolicy_ViewBinding implements Unbinder {
  private PrivecyPolicy target;

  @UiThread
  public PrivecyPolicy_ViewBinding(PrivecyPolicy target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PrivecyPolicy_ViewBinding(PrivecyPolicy target, View source) {
    this.target = target;

    target.ib_back = Utils.findRequiredViewAsType(source, R.id.ib_back, "field 'ib_back'", ImageButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PrivecyPolicy target = this.target;
    // A second unbind finds the target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ib_back = null;
  }
}
