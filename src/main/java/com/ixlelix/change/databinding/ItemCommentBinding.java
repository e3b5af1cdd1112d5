/*
 * Holds typed references to the 18 required child views of the item_comment layout, plus its
 * RelativeLayout root. The two inflate overloads create the view tree and pass the root to bind,
 * and bind can also wrap a tree inflated elsewhere. bind resolves every child id before it calls
 * the constructor, so an instance exists only when all views were found. Each public field stays
 * final and non-null for the binding's lifetime. If any child is missing, bind throws a
 * NullPointerException that names that resource.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.ixlelix.change.R;

public final class ItemCommentBinding implements ViewBinding {
  /**
   * Private and reached through getRoot, so callers receive it typed as RelativeLayout rather than
   * as a plain View.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView idAvatarFlag;

  @NonNull
  public final TextView idCommentContent;

  @NonNull
  public final TextView idCommentTime;

  @NonNull
  public final TextView idCommentTitle;

  @NonNull
  public final TextView idCommentUp;

  @NonNull
  public final RelativeLayout idContent;

  @NonNull
  public final TextView idHotComment;

  @NonNull
  public final RelativeLayout idItemHotComment;

  @NonNull
  public final RelativeLayout idLeft;

  @NonNull
  public final ImageView idReport;

  /**
   * Only the view reference is held; nothing here sets an adapter or layout manager on this nested
   * list.
   */
  @NonNull
  public final RecyclerView idSubrecycler;

  @NonNull
  public final TextView idTopLine;

  @NonNull
  public final RoundedImageView idUserAvatar;

  @NonNull
  public final ImageView idUserLevel;

  @NonNull
  public final TextView idUserName;

  @NonNull
  public final LinearLayout llRecycleSubReply;

  @NonNull
  public final RelativeLayout rlComentTop;

  @NonNull
  public final TextView seeMoreReply;

  /**
   * Private, so every instance comes from bind after each of its lookups has returned non-null.
   */
  private ItemCommentBinding(@NonNull RelativeLayout rootView, @NonNull ImageView idAvatarFlag,
      @NonNull TextView idCommentContent, @NonNull TextView idCommentTime,
      @NonNull TextView idCommentTitle, @NonNull TextView idCommentUp,
      @NonNull RelativeLayout idContent, @NonNull TextView idHotComment,
      @NonNull RelativeLayout idItemHotComment, @NonNull RelativeLayout idLeft,
      @NonNull ImageView idReport, @NonNull RecyclerView idSubrecycler,
      @NonNull TextView idTopLine, @NonNull RoundedImageView idUserAvatar,
      @NonNull ImageView idUserLevel, @NonNull TextView idUserName,
      @NonNull LinearLayout llRecycleSubReply, @NonNull RelativeLayout rlComentTop,
      @NonNull TextView seeMoreReply) {
    this.rootView = rootView;
    this.idAvatarFlag = idAvatarFlag;
    this.idCommentContent = idCommentContent;
    this.idCommentTime = idCommentTime;
    this.idCommentTitle = idCommentTitle;
    this.idCommentUp = idCommentUp;
    this.idContent = idContent;
    this.idHotComment = idHotComment;
    this.idItemHotComment = idItemHotComment;
    this.idLeft = idLeft;
    this.idReport = idReport;
    this.idSubrecycler = idSubrecycler;
    this.idTopLine = idTopLine;
    this.idUserAvatar = idUserAvatar;
    this.idUserLevel = idUserLevel;
    this.idUserName = idUserName;
    this.llRecycleSubReply = llRecycleSubReply;
    this.rlComentTop = rlComentTop;
    this.seeMoreReply = seeMoreReply;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Satisfies ViewBinding by returning the same object bind received, cast to RelativeLayout.
    return rootView;
  }

  @NonNull
  public static ItemCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Equal to inflate(inflater, null, false): the root comes back detached, and no parent is
    // available for building layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, then adds the root explicitly. Passing
    // a non-null parent still lets the inflater derive layout params. A true attachToParent with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.item_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after the optional attach, so both inflate overloads and direct bind calls
    // share one validation path.
    return bind(root);
  }

  @NonNull
  public static ItemCommentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The order of these checks decides which id is reported. With id_comment_time and
      // see_more_reply both absent, the one checked first, id_comment_time, is named.
      id = R.id.id_avatar_flag;
      ImageView idAvatarFlag = ViewBindings.findChildViewById(rootView, id);
      if (idAvatarFlag == null) {
        break missingId;
      }

      id = R.id.id_comment_content;
      TextView idCommentContent = ViewBindings.findChildViewById(rootView, id);
      if (idCommentContent == null) {
        break missingId;
      }

      id = R.id.id_comment_time;
      TextView idCommentTime = ViewBindings.findChildViewById(rootView, id);
      if (idCommentTime == null) {
        break missingId;
      }

      id = R.id.id_comment_title;
      TextView idCommentTitle = ViewBindings.findChildViewById(rootView, id);
      if (idCommentTitle == null) {
        break missingId;
      }

      id = R.id.id_comment_up;
      TextView idCommentUp = ViewBindings.findChildViewById(rootView, id);
      if (idCommentUp == null) {
        break missingId;
      }

      id = R.id.id_content;
      RelativeLayout idContent = ViewBindings.findChildViewById(rootView, id);
      if (idContent == null) {
        break missingId;
      }

      id = R.id.id_hot_comment;
      TextView idHotComment = ViewBindings.findChildViewById(rootView, id);
      if (idHotComment == null) {
        break missingId;
      }

      id = R.id.id_item_hot_comment;
      RelativeLayout idItemHotComment = ViewBindings.findChildViewById(rootView, id);
      if (idItemHotComment == null) {
        break missingId;
      }

      id = R.id.id_left;
      RelativeLayout idLeft = ViewBindings.findChildViewById(rootView, id);
      if (idLeft == null) {
        break missingId;
      }

      id = R.id.id_report;
      ImageView idReport = ViewBindings.findChildViewById(rootView, id);
      if (idReport == null) {
        break missingId;
      }

      id = R.id.id_subrecycler;
      // Required like every other child, so a layout variant without this nested list cannot be
      // bound and throws instead.
      RecyclerView idSubrecycler = ViewBindings.findChildViewById(rootView, id);
      if (idSubrecycler == null) {
        break missingId;
      }

      id = R.id.id_top_line;
      TextView idTopLine = ViewBindings.findChildViewById(rootView, id);
      if (idTopLine == null) {
        break missingId;
      }

      id = R.id.id_user_avatar;
      RoundedImageView idUserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (idUserAvatar == null) {
        break missingId;
      }

      id = R.id.id_user_level;
      ImageView idUserLevel = ViewBindings.findChildViewById(rootView, id);
      if (idUserLevel == null) {
        break missingId;
      }

      id = R.id.id_user_name;
      TextView idUserName = ViewBindings.findChildViewById(rootView, id);
      if (idUserName == null) {
        break missingId;
      }

      id = R.id.ll_recycle_sub_reply;
      LinearLayout llRecycleSubReply = ViewBindings.findChildViewById(rootView, id);
      if (llRecycleSubReply == null) {
        break missingId;
      }

      id = R.id.rl_coment_top;
      RelativeLayout rlComentTop = ViewBindings.findChildViewById(rootView, id);
      if (rlComentTop == null) {
        break missingId;
      }

      id = R.id.see_more_reply;
      TextView seeMoreReply = ViewBindings.findChildViewById(rootView, id);
      if (seeMoreReply == null) {
        break missingId;
      }

      // Reached only when all 18 lookups returned non-null. The root cast throws
      // ClassCastException if the root is not a RelativeLayout.
      return new ItemCommentBinding((RelativeLayout) rootView, idAvatarFlag, idCommentContent,
          idCommentTime, idCommentTitle, idCommentUp, idContent, idHotComment, idItemHotComment,
          idLeft, idReport, idSubrecycler, idTopLine, idUserAvatar, idUserLevel, idUserName,
          llRecycleSubReply, rlComentTop, seeMoreReply);
    }
    // id still holds the value assigned just before the failing lookup, so the name matches the
    // view that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    // The resource name is appended to a fixed prefix, so the message identifies the view by name
    // and not by number.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
