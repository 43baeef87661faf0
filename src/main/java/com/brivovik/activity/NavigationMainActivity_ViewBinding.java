/*
 * Fills a NavigationMainActivity's fields with views found by id and empties them again on unbind.
 * The constructor must run after the layout is in place, since every lookup is required. Unbind
 * may run only once, because it marks itself done by clearing the stored target.
 */
package com.brivovik.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivovik.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class NavigationMainActivity_ViewBinding implements Unbinder {
  private NavigationMainActivity target;

  @UiThread
  public NavigationMainActivity_ViewBinding(NavigationMainActivity target) {
    // Searches the whole window, which includes the content view the activity has set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NavigationMainActivity_ViewBinding(NavigationMainActivity target, View source) {
    this.target = target;

    // The ten image views come first, one per id, followed by the text, layout and profile views.
    // Each call throws if its id is missing or its view isn't the given class, and the quoted text
    // names the field in that error.
    target.imageViewband = Utils.findRequiredViewAsType(source, R.id.iv_band, "field 'imageViewband'", ImageView.class);
    target.imageViewsinger = Utils.findRequiredViewAsType(source, R.id.iv_singer, "field 'imageViewsinger'", ImageView.class);
    target.imageViewmusiccomp = Utils.findRequiredViewAsType(source, R.id.iv_music_comp, "field 'imageViewmusiccomp'", ImageView.class);
    target.imageViewdj = Utils.findRequiredViewAsType(source, R.id.iv_dj, "field 'imageViewdj'", ImageView.class);
    target.imageViewkeyboardplayer = Utils.findRequiredViewAsType(source, R.id.iv_keyboard_player, "field 'imageViewkeyboardplayer'", ImageView.class);
    target.imageViewcheoreagrapher = Utils.findRequiredViewAsType(source, R.id.iv_choreographer, "field 'imageViewcheoreagrapher'", ImageView.class);
    target.imageViewanchors = Utils.findRequiredViewAsType(source, R.id.iv_anchors, "field 'imageViewanchors'", ImageView.class);
    target.imageViewguitarist = Utils.findRequiredViewAsType(source, R.id.iv_guitarist, "field 'imageViewguitarist'", ImageView.class);
    target.imageViewinstitute = Utils.findRequiredViewAsType(source, R.id.iv_institute, "field 'imageViewinstitute'", ImageView.class);
    target.imageViewothers = Utils.findRequiredViewAsType(source, R.id.iv_other, "field 'imageViewothers'", ImageView.class);
    target.tv_artistsignup = Utils.findRequiredViewAsType(source, R.id.tv_artistsignup, "field 'tv_artistsignup'", TextView.class);
    target.tv_username = Utils.findRequiredViewAsType(source, R.id.tv_username, "field 'tv_username'", TextView.class);
    target.rl_user = Utils.findRequiredViewAsType(source, R.id.rl_user, "field 'rl_user'", RelativeLayout.class);
    // The profile picture is looked up as a CircleImageView, so the view with id iv_userprofile
    // must be one.
    target.iv_userprofile = Utils.findRequiredViewAsType(source, R.id.iv_userprofile, "field 'iv_userprofile'", CircleImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reading the target into a local lets the binding drop its own reference first. A repeated
    // call then fails the null check, while the fields below are still cleared on the original
    // activity.
    NavigationMainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageViewband = null;
    target.imageViewsinger = null;
    target.imageViewmusiccomp = null;
    target.imageViewdj = null;
    target.imageViewkeyboardplayer = null;
    target.imageViewcheoreagrapher = null;
    target.imageViewanchors = null;
    target.imageViewguitarist = null;
    target.imageViewinstitute = null;
    target.imageViewothers = null;
    target.tv_artistsignup = null;
    target.tv_username = null;
    target.rl_user = null;
    target.iv_userprofile = null;
  }
}
