/*
 * Gives typed access to the thirty child views of the settings layout and to its LinearLayout
 * root, so callers don't repeat id lookups. Either inflate method builds the tree from
 * R.layout.activity_setting, adds it to a parent only when asked, and passes the root to bind.
 * bind looks up every child by id in the same order the fields are declared. If all are found, it
 * passes them to the private constructor; otherwise it throws, naming the first id that was not
 * found. The fields are final and set once, so each binding is tied to the single tree it was
 * bound to.
 */
package com.ixlelix.change.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixlelix.change.R;

public final class ActivitySettingBinding implements ViewBinding {
  /**
   * The view given to bind, cast to LinearLayout; getRoot returns it, and it is the only field
   * that is not public.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout aboutBengan;

  @NonNull
  public final TextView accountAliCenter;

  @NonNull
  public final TextView accountSecurityCenter;

  @NonNull
  public final TextView address;

  @NonNull
  public final RelativeLayout clearCache;

  @NonNull
  public final RelativeLayout contribute;

  @NonNull
  public final RelativeLayout currentVision;

  @NonNull
  public final RelativeLayout feedback;

  @NonNull
  public final RelativeLayout informationCollectionChecklist;

  @NonNull
  public final RelativeLayout informationSharingChecklist;

  /**
   * jpushAll, jpushComment, jpushLikeComment and, further down, switchNetwork are declared as
   * ImageView, so the layout entries under those ids must be ImageView or a subclass for bind to
   * succeed.
   */
  @NonNull
  public final ImageView jpushAll;

  @NonNull
  public final ImageView jpushComment;

  @NonNull
  public final ImageView jpushLikeComment;

  @NonNull
  public final RelativeLayout logoff;

  @NonNull
  public final TextView myBodyDataTv;

  @NonNull
  public final TextView myCollectionTv;

  @NonNull
  public final RelativeLayout permissionManage;

  @NonNull
  public final RelativeLayout privacyPolicySummary;

  @NonNull
  public final RelativeLayout reportPublish;

  @NonNull
  public final RelativeLayout revokePrivacy;

  /**
   * The five rlSwitch fields are declared as RelativeLayout; a view of another class under these
   * ids fails the cast in bind.
   */
  @NonNull
  public final RelativeLayout rlSwitchComment;

  @NonNull
  public final RelativeLayout rlSwitchEnv;

  @NonNull
  public final RelativeLayout rlSwitchJpush;

  @NonNull
  public final RelativeLayout rlSwitchLike;

  @NonNull
  public final RelativeLayout rlSwitchNet;

  @NonNull
  public final TextView spacePrivacy;

  @NonNull
  public final ImageView switchNetwork;

  @NonNull
  public final TextView tvCache;

  @NonNull
  public final TextView tvVersion;

  @NonNull
  public final RelativeLayout userAgreement;

  /**
   * Only bind calls this, after every lookup has returned non-null. Adding or removing a view
   * means changing the field, this parameter list, the assignments below, the lookup in bind and
   * the argument list in bind, all in the same position.
   */
  private ActivitySettingBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout aboutBengan, @NonNull TextView accountAliCenter,
      @NonNull TextView accountSecurityCenter, @NonNull TextView address,
      @NonNull RelativeLayout clearCache, @NonNull RelativeLayout contribute,
      @NonNull RelativeLayout currentVision, @NonNull RelativeLayout feedback,
      @NonNull RelativeLayout informationCollectionChecklist,
      @NonNull RelativeLayout informationSharingChecklist, @NonNull ImageView jpushAll,
      @NonNull ImageView jpushComment, @NonNull ImageView jpushLikeComment,
      @NonNull RelativeLayout logoff, @NonNull TextView myBodyDataTv,
      @NonNull TextView myCollectionTv, @NonNull RelativeLayout permissionManage,
      @NonNull RelativeLayout privacyPolicySummary, @NonNull RelativeLayout reportPublish,
      @NonNull RelativeLayout revokePrivacy, @NonNull RelativeLayout rlSwitchComment,
      @NonNull RelativeLayout rlSwitchEnv, @NonNull RelativeLayout rlSwitchJpush,
      @NonNull RelativeLayout rlSwitchLike, @NonNull RelativeLayout rlSwitchNet,
      @NonNull TextView spacePrivacy, @NonNull ImageView switchNetwork, @NonNull TextView tvCache,
      @NonNull TextView tvVersion, @NonNull RelativeLayout userAgreement) {
    this.rootView = rootView;
    this.aboutBengan = aboutBengan;
    this.accountAliCenter = accountAliCenter;
    this.accountSecurityCenter = accountSecurityCenter;
    this.address = address;
    this.clearCache = clearCache;
    this.contribute = contribute;
    this.currentVision = currentVision;
    this.feedback = feedback;
    this.informationCollectionChecklist = informationCollectionChecklist;
    this.informationSharingChecklist = informationSharingChecklist;
    this.jpushAll = jpushAll;
    this.jpushComment = jpushComment;
    this.jpushLikeComment = jpushLikeComment;
    this.logoff = logoff;
    this.myBodyDataTv = myBodyDataTv;
    this.myCollectionTv = myCollectionTv;
    this.permissionManage = permissionManage;
    this.privacyPolicySummary = privacyPolicySummary;
    this.reportPublish = reportPublish;
    this.revokePrivacy = revokePrivacy;
    this.rlSwitchComment = rlSwitchComment;
    this.rlSwitchEnv = rlSwitchEnv;
    this.rlSwitchJpush = rlSwitchJpush;
    this.rlSwitchLike = rlSwitchLike;
    this.rlSwitchNet = rlSwitchNet;
    this.spacePrivacy = spacePrivacy;
    this.switchNetwork = switchNetwork;
    this.tvCache = tvCache;
    this.tvVersion = tvVersion;
    this.userAgreement = userAgreement;
  }

  /**
   * Returns the narrower LinearLayout type rather than View, so callers can use it as a
   * LinearLayout without casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout parameters for the root,
    // and the tree is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater returns the layout root itself; the parent is
    // still passed so the root gets layout parameters suited to that container.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    // If attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is added before binding, so if bind throws for a missing view, the root is already
    // inside parent.
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is not found.
    int id;
    missingId: {
      // Each step writes its id before searching, so a break leaves id naming the view that
      // failed; for example, if account_security_center is absent, the first two lookups succeed,
      // the third breaks, and the exception names R.id.account_security_center.
      id = R.id.about_bengan;
      // The generic result is cast to the declared type on assignment, so a view of another class
      // under this id throws ClassCastException here instead of breaking to the missing-view
      // message.
      RelativeLayout aboutBengan = ViewBindings.findChildViewById(rootView, id);
      if (aboutBengan == null) {
        break missingId;
      }

      id = R.id.account_ali_center;
      TextView accountAliCenter = ViewBindings.findChildViewById(rootView, id);
      if (accountAliCenter == null) {
        break missingId;
      }

      id = R.id.account_security_center;
      TextView accountSecurityCenter = ViewBindings.findChildViewById(rootView, id);
      if (accountSecurityCenter == null) {
        break missingId;
      }

      id = R.id.address;
      TextView address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.clear_cache;
      RelativeLayout clearCache = ViewBindings.findChildViewById(rootView, id);
      if (clearCache == null) {
        break missingId;
      }

      id = R.id.contribute;
      RelativeLayout contribute = ViewBindings.findChildViewById(rootView, id);
      if (contribute == null) {
        break missingId;
      }

      id = R.id.current_vision;
      RelativeLayout currentVision = ViewBindings.findChildViewById(rootView, id);
      if (currentVision == null) {
        break missingId;
      }

      id = R.id.feedback;
      RelativeLayout feedback = ViewBindings.findChildViewById(rootView, id);
      if (feedback == null) {
        break missingId;
      }

      id = R.id.information_collection_checklist;
      RelativeLayout informationCollectionChecklist = ViewBindings.findChildViewById(rootView, id);
      if (informationCollectionChecklist == null) {
        break missingId;
      }

      id = R.id.information_sharing_checklist;
      RelativeLayout informationSharingChecklist = ViewBindings.findChildViewById(rootView, id);
      if (informationSharingChecklist == null) {
        break missingId;
      }

      // This lookup and the next two expect ImageView; together with switch_network they are the
      // only ImageView lookups in this method.
      id = R.id.jpush_all;
      ImageView jpushAll = ViewBindings.findChildViewById(rootView, id);
      if (jpushAll == null) {
        break missingId;
      }

      id = R.id.jpush_comment;
      ImageView jpushComment = ViewBindings.findChildViewById(rootView, id);
      if (jpushComment == null) {
        break missingId;
      }

      id = R.id.jpush_like_comment;
      ImageView jpushLikeComment = ViewBindings.findChildViewById(rootView, id);
      if (jpushLikeComment == null) {
        break missingId;
      }

      id = R.id.logoff;
      RelativeLayout logoff = ViewBindings.findChildViewById(rootView, id);
      if (logoff == null) {
        break missingId;
      }

      id = R.id.my_body_data_tv;
      TextView myBodyDataTv = ViewBindings.findChildViewById(rootView, id);
      if (myBodyDataTv == null) {
        break missingId;
      }

      id = R.id.my_collection_tv;
      TextView myCollectionTv = ViewBindings.findChildViewById(rootView, id);
      if (myCollectionTv == null) {
        break missingId;
      }

      id = R.id.permission_manage;
      RelativeLayout permissionManage = ViewBindings.findChildViewById(rootView, id);
      if (permissionManage == null) {
        break missingId;
      }

      id = R.id.privacy_policy_summary;
      RelativeLayout privacyPolicySummary = ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicySummary == null) {
        break missingId;
      }

      id = R.id.report_publish;
      RelativeLayout reportPublish = ViewBindings.findChildViewById(rootView, id);
      if (reportPublish == null) {
        break missingId;
      }

      id = R.id.revoke_privacy;
      RelativeLayout revokePrivacy = ViewBindings.findChildViewById(rootView, id);
      if (revokePrivacy == null) {
        break missingId;
      }

      // The five rl_switch lookups run back to back and expect RelativeLayout; a failure in any of
      // them stops the remaining lookups.
      id = R.id.rl_switch_comment;
      RelativeLayout rlSwitchComment = ViewBindings.findChildViewById(rootView, id);
      if (rlSwitchComment == null) {
        break missingId;
      }

      id = R.id.rl_switch_env;
      RelativeLayout rlSwitchEnv = ViewBindings.findChildViewById(rootView, id);
      if (rlSwitchEnv == null) {
        break missingId;
      }

      id = R.id.rl_switch_jpush;
      RelativeLayout rlSwitchJpush = ViewBindings.findChildViewById(rootView, id);
      if (rlSwitchJpush == null) {
        break missingId;
      }

      id = R.id.rl_switch_like;
      RelativeLayout rlSwitchLike = ViewBindings.findChildViewById(rootView, id);
      if (rlSwitchLike == null) {
        break missingId;
      }

      id = R.id.rl_switch_net;
      RelativeLayout rlSwitchNet = ViewBindings.findChildViewById(rootView, id);
      if (rlSwitchNet == null) {
        break missingId;
      }

      id = R.id.space_privacy;
      TextView spacePrivacy = ViewBindings.findChildViewById(rootView, id);
      if (spacePrivacy == null) {
        break missingId;
      }

      id = R.id.switch_network;
      ImageView switchNetwork = ViewBindings.findChildViewById(rootView, id);
      if (switchNetwork == null) {
        break missingId;
      }

      id = R.id.tv_cache;
      TextView tvCache = ViewBindings.findChildViewById(rootView, id);
      if (tvCache == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      // This is the last of the thirty lookups; control reaches the return only if every one of
      // them found its view.
      id = R.id.user_agreement;
      RelativeLayout userAgreement = ViewBindings.findChildViewById(rootView, id);
      if (userAgreement == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout. Many arguments share a type, for
      // example RelativeLayout, so swapping two of them would still compile but would bind the
      // wrong views to the fields.
      return new ActivitySettingBinding((LinearLayout) rootView, aboutBengan, accountAliCenter,
          accountSecurityCenter, address, clearCache, contribute, currentVision, feedback,
          informationCollectionChecklist, informationSharingChecklist, jpushAll, jpushComment,
          jpushLikeComment, logoff, myBodyDataTv, myCollectionTv, permissionManage,
          privacyPolicySummary, reportPublish, revokePrivacy, rlSwitchComment, rlSwitchEnv,
          rlSwitchJpush, rlSwitchLike, rlSwitchNet, spacePrivacy, switchNetwork, tvCache, tvVersion,
          userAgreement);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/entry form, so for a missing tv_cache the message ends with id/tv_cache.
    String missingId = rootView.getResources().getResourceName(id);
    // The NullPointerException is unchecked, so callers of bind and inflate are not forced to
    // handle it, and a missing view surfaces as a crash carrying this message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
