/*
 * Connects ChannelDescActivity to its layout. The constructor finds eleven views by id inside a
 * root view and writes them into the activity's fields. Clicks on the avatar, the follow button
 * and the back button all go to the activity's onClick(View). Those three clickable views are kept
 * so that unbind can remove their listeners. unbind also nulls every field set here and may run
 * only once.
 */
package com.ixlelix.change.ui.activity.discovery;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.ixlelix.change.R;

public class ChannelDescActivity_ViewBinding implements Unbinder {
  private ChannelDescActivity target;

  private View channelAvatarView;

  private View isFollowedView;

  private View backView;

  @UiThread
  public ChannelDescActivity_ViewBinding(ChannelDescActivity target) {
    // The window's decor view is the root, so ids are searched across the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChannelDescActivity_ViewBinding(final ChannelDescActivity target, View source) {
    this.target = target;

    View view;
    // The avatar is both a field and a click source, so it is found once and then cast. A missing
    // id or a view that is not an ImageView throws IllegalStateException with this description.
    view = Utils.findRequiredView(source, R.id.id_channel_avatar, "field 'channelAvaIV' and method 'onClick'");
    target.channelAvaIV = Utils.castView(view, R.id.id_channel_avatar, "field 'channelAvaIV'", ImageView.class);
    channelAvatarView = view;
    // DebouncingOnClickListener ignores a click that arrives before the previous click's posted
    // reset. Its flag is shared by all such listeners, so a quick tap on follow followed by back
    // runs only the first.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view so onClick can switch on its id; all three listeners call this
        // same method.
        target.onClick(p0);
      }
    });
    target.channelNameTv = Utils.findRequiredViewAsType(source, R.id.id_channel_name, "field 'channelNameTv'", TextView.class);
    target.channelInfoTv = Utils.findRequiredViewAsType(source, R.id.id_channel_data, "field 'channelInfoTv'", TextView.class);
    target.channelDescTv = Utils.findRequiredViewAsType(source, R.id.id_channel_desc, "field 'channelDescTv'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbarTab = Utils.findRequiredViewAsType(source, R.id.toolbar_tab, "field 'toolbarTab'", TabLayout.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'appBarLayout'", AppBarLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    // This layout's height sets the scroll threshold at which the activity shows its collapsed
    // title.
    target.head_layout = Utils.findRequiredViewAsType(source, R.id.login_layout, "field 'head_layout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.is_followed_tv, "field 'isFollowedTv' and method 'onClick'");
    target.isFollowedTv = Utils.castView(view, R.id.is_followed_tv, "field 'isFollowedTv'", TextView.class);
    isFollowedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.id_title, "field 'titleTv'", TextView.class);
    // The back button has no field; only its click is bound.
    view = Utils.findRequiredView(source, R.id.id_back, "method 'onClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ChannelDescActivity target = this.target;
    // A null target means unbind already ran, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.channelAvaIV = null;
    target.channelNameTv = null;
    target.channelInfoTv = null;
    target.channelDescTv = null;
    target.toolbar = null;
    target.toolbarTab = null;
    target.appBarLayout = null;
    target.viewPager = null;
    target.head_layout = null;
    target.isFollowedTv = null;
    target.titleTv = null;

    // The listeners are removed through the stored views because the activity's fields were
    // already nulled above.
    channelAvatarView.setOnClickListener(null);
    channelAvatarView = null;
    isFollowedView.setOnClickListener(null);
    isFollowedView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
