/*
 * Assigns the eight views of ArtistListActivity's layout to its fields by id, and clears them on
 * unbind. Lookups are required and typed, so a layout missing one of these ids fails at bind time
 * with the field name in the message.
 */
package com.brivovik.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivovik.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class ArtistListActivity_ViewBinding implements Unbinder {
  private ArtistListActivity target;

  @UiThread
  public ArtistListActivity_ViewBinding(ArtistListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ArtistListActivity_ViewBinding(ArtistListActivity target, View source) {
    this.target = target;

    target.lv_artist = Utils.findRequiredViewAsType(source, R.id.lv_artist, "field 'lv_artist'", ListView.class);
    target.ib_back = Utils.findRequiredViewAsType(source, R.id.ib_back, "field 'ib_back'", ImageButton.class);
    target.tv_artistsignup = Utils.findRequiredViewAsType(source, R.id.tv_artistsignup, "field 'tv_artistsignup'", TextView.class);
    target.tv_category_text = Utils.findRequiredViewAsType(source, R.id.tv_category_text, "field 'tv_category_text'", TextView.class);
    target.progressbar = Utils.findRequiredViewAsType(source, R.id.progressbar, "field 'progressbar'", ProgressBar.class);
    target.tv_username = Utils.findRequiredViewAsType(source, R.id.tv_username, "field 'tv_username'", TextView.class);
    target.rl_user = Utils.findRequiredViewAsType(source, R.id.rl_user, "field 'rl_user'", RelativeLayout.class);
    target.iv_userprofile = Utils.findRequiredViewAsType(source, R.id.iv_userprofile, "field 'iv_userprofile'", CircleImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ArtistListActivity target = this.target;
    // Guards against a second unbind: the target is dropped before its fields are nulled, so the
    // next call finds null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lv_artist = null;
    target.ib_back = null;
    target.tv_artistsignup = null;
    target.tv_category_text = null;
    target.progressbar = null;
    target.tv_username = null;
    target.rl_user = null;
    target.iv_userprofile = null;
  }
}
