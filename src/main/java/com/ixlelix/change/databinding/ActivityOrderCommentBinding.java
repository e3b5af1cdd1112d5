/*
 * Holds typed, final references to the root and the 16 id-bearing child views of the
 * activity_order_comment layout, so callers reach them without their own lookups. A caller gets an
 * instance from inflate, which builds the tree and passes it to bind, or from bind directly on a
 * tree that is already inflated. bind resolves each child id in a fixed sequence. It returns a
 * fully populated holder only when every lookup succeeds, and otherwise throws naming the first id
 * it could not find. Nothing is stored beyond these view references.
 */
package com.ixlelix.change.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixlelix.change.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public final class ActivityOrderCommentBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, which returns the same view bind received and cast
   * to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView idAddPicture;

  @NonNull
  public final EditText idCommentContent;

  @NonNull
  public final TextView idCommentTxt;

  @NonNull
  public final TextView idLine;

  @NonNull
  public final ProgressBar idProgress;

  /**
   * Separate from the recyclerview field below, because each is resolved by its own id
   * (id_recyclerview versus recyclerview). Removing either element from the layout makes bind
   * throw.
   */
  @NonNull
  public final RecyclerView idRecyclerview;

  @NonNull
  public final TextView idSubmit;

  /**
   * Typed as the imported TagFlowLayout class, so the layout element with id_tags_layout must be
   * that class or a subclass for the typed assignment in bind to succeed.
   */
  @NonNull
  public final TagFlowLayout idTagsLayout;

  @NonNull
  public final TextView idTitle;

  @NonNull
  public final ImageView idTitleBack;

  @NonNull
  public final RelativeLayout idTitleView;

  @NonNull
  public final RelativeLayout idTotalCommentView;

  @NonNull
  public final RatingBar idTotalRating;

  @NonNull
  public final TextView idTotalTxt;

  @NonNull
  public final TextView idTxt;

  @NonNull
  public final RecyclerView recyclerview;

  private ActivityOrderCommentBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView idAddPicture, @NonNull EditText idCommentContent,
      @NonNull TextView idCommentTxt, @NonNull TextView idLine, @NonNull ProgressBar idProgress,
      @NonNull RecyclerView idRecyclerview, @NonNull TextView idSubmit,
      @NonNull TagFlowLayout idTagsLayout, @NonNull TextView idTitle, @NonNull ImageView idTitleBack,
      @NonNull RelativeLayout idTitleView, @NonNull RelativeLayout idTotalCommentView,
      @NonNull RatingBar idTotalRating, @NonNull TextView idTotalTxt, @NonNull TextView idTxt,
      @NonNull RecyclerView recyclerview) {
    this.rootView = rootView;
    this.idAddPicture = idAddPicture;
    this.idCommentContent = idCommentContent;
    this.idCommentTxt = idCommentTxt;
    this.idLine = idLine;
    this.idProgress = idProgress;
    this.idRecyclerview = idRecyclerview;
    this.idSubmit = idSubmit;
    this.idTagsLayout = idTagsLayout;
    this.idTitle = idTitle;
    this.idTitleBack = idTitleBack;
    this.idTitleView = idTitleView;
    this.idTotalCommentView = idTotalCommentView;
    this.idTotalRating = idTotalRating;
    this.idTotalTxt = idTotalTxt;
    this.idTxt = idTxt;
    this.recyclerview = recyclerview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflater has nothing to build LayoutParams from, and the root's
    // layout_ attributes are not applied by this call.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here because with true LayoutInflater returns the parent, and
    // bind would then search and cast the wrong view. parent is passed only so matching
    // LayoutParams are generated.
    View root = inflater.inflate(R.layout.activity_order_comment, parent, false);
    // A true flag needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderCommentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id before searching, so a break leaves id naming exactly the view that
    // was not found. Lookups stop at the first null, so only one id is ever reported.
    missingId: {
      id = R.id.id_add_picture;
      // The result is cast to the declared local type, so an element with the right id but another
      // class throws ClassCastException rather than yielding null.
      ImageView idAddPicture = ViewBindings.findChildViewById(rootView, id);
      if (idAddPicture == null) {
        break missingId;
      }

      id = R.id.id_comment_content;
      EditText idCommentContent = ViewBindings.findChildViewById(rootView, id);
      if (idCommentContent == null) {
        break missingId;
      }

      id = R.id.id_comment_txt;
      TextView idCommentTxt = ViewBindings.findChildViewById(rootView, id);
      if (idCommentTxt == null) {
        break missingId;
      }

      id = R.id.id_line;
      TextView idLine = ViewBindings.findChildViewById(rootView, id);
      if (idLine == null) {
        break missingId;
      }

      id = R.id.id_progress;
      ProgressBar idProgress = ViewBindings.findChildViewById(rootView, id);
      if (idProgress == null) {
        break missingId;
      }

      id = R.id.id_recyclerview;
      RecyclerView idRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (idRecyclerview == null) {
        break missingId;
      }

      id = R.id.id_submit;
      TextView idSubmit = ViewBindings.findChildViewById(rootView, id);
      if (idSubmit == null) {
        break missingId;
      }

      id = R.id.id_tags_layout;
      TagFlowLayout idTagsLayout = ViewBindings.findChildViewById(rootView, id);
      if (idTagsLayout == null) {
        break missingId;
      }

      id = R.id.id_title;
      TextView idTitle = ViewBindings.findChildViewById(rootView, id);
      if (idTitle == null) {
        break missingId;
      }

      id = R.id.id_title_back;
      ImageView idTitleBack = ViewBindings.findChildViewById(rootView, id);
      if (idTitleBack == null) {
        break missingId;
      }

      id = R.id.id_title_view;
      RelativeLayout idTitleView = ViewBindings.findChildViewById(rootView, id);
      if (idTitleView == null) {
        break missingId;
      }

      id = R.id.id_total_comment_view;
      RelativeLayout idTotalCommentView = ViewBindings.findChildViewById(rootView, id);
      if (idTotalCommentView == null) {
        break missingId;
      }

      id = R.id.id_total_rating;
      RatingBar idTotalRating = ViewBindings.findChildViewById(rootView, id);
      if (idTotalRating == null) {
        break missingId;
      }

      id = R.id.id_total_txt;
      TextView idTotalTxt = ViewBindings.findChildViewById(rootView, id);
      if (idTotalTxt == null) {
        break missingId;
      }

      id = R.id.id_txt;
      TextView idTxt = ViewBindings.findChildViewById(rootView, id);
      if (idTxt == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      // The cast needs the inflated root itself to be a RelativeLayout; any other root type throws
      // here even when every child was found.
      return new ActivityOrderCommentBinding((RelativeLayout) rootView, idAddPicture,
          idCommentContent, idCommentTxt, idLine, idProgress, idRecyclerview, idSubmit,
          idTagsLayout, idTitle, idTitleBack, idTitleView, idTotalCommentView, idTotalRating,
          idTotalTxt, idTxt, recyclerview);
    }
    // Reached only through a break. For example, if id_add_picture and id_comment_content are
    // found but id_comment_txt is not, getResourceName yields package:type/entry text ending in
    // ":id/id_comment_txt". The local String may share the label's name because Java keeps labels
    // and variables apart.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
