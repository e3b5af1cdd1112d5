/*
 * Gives typed access to the item_shop_home layout. Its root is a LinearLayout holding a
 * ConvenientBanner, a ViewPager with a dot strip, a RecyclerView, two images, divider text views
 * and a title bar with left, middle and right text. inflate builds the tree and delegates to bind,
 * which resolves twelve children by id in order, casts the root, and only then calls the private
 * constructor. The root is stored twice, in the private rootView_ returned by getRoot and in the
 * public rootView field, both holding the same LinearLayout.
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
import androidx.viewpager.widget.ViewPager;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.ixlelix.change.R;

public final class ItemShopHomeBinding implements ViewBinding {
  /**
   * Named with a trailing underscore because the public field rootView already exists; both point
   * at the same LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView_;

  /**
   * The lookup's result is cast to ConvenientBanner on assignment, so a view of another class
   * under home_banner would throw ClassCastException.
   */
  @NonNull
  public final ConvenientBanner homeBanner;

  @NonNull
  public final ImageView idAdvImg;

  @NonNull
  public final TextView idDividingLine;

  @NonNull
  public final TextView idListDivider;

  @NonNull
  public final RecyclerView idRecycler;

  @NonNull
  public final ImageView idTopImage;

  @NonNull
  public final LinearLayout llDot;

  @NonNull
  public final RelativeLayout rlTitle;

  /**
   * A public alias of the root, set from the same cast as rootView_; it is not a separate child
   * view.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvTitleLeft;

  @NonNull
  public final TextView tvTitleMiddle;

  @NonNull
  public final TextView tvTitleRight;

  @NonNull
  public final ViewPager viewpager;

  private ItemShopHomeBinding(@NonNull LinearLayout rootView_,
      @NonNull ConvenientBanner homeBanner, @NonNull ImageView idAdvImg,
      @NonNull TextView idDividingLine, @NonNull TextView idListDivider,
      @NonNull RecyclerView idRecycler, @NonNull ImageView idTopImage, @NonNull LinearLayout llDot,
      @NonNull RelativeLayout rlTitle, @NonNull LinearLayout rootView, @NonNull TextView tvTitleLeft,
      @NonNull TextView tvTitleMiddle, @NonNull TextView tvTitleRight, @NonNull ViewPager viewpager) {
    this.rootView_ = rootView_;
    this.homeBanner = homeBanner;
    this.idAdvImg = idAdvImg;
    this.idDividingLine = idDividingLine;
    this.idListDivider = idListDivider;
    this.idRecycler = idRecycler;
    this.idTopImage = idTopImage;
    this.llDot = llDot;
    this.rlTitle = rlTitle;
    this.rootView = rootView;
    this.tvTitleLeft = tvTitleLeft;
    this.tvTitleMiddle = tvTitleMiddle;
    this.tvTitleRight = tvTitleRight;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ItemShopHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShopHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the branch below attaches the root and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_shop_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShopHomeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Twelve lookups run in id name order, and the first null exits with id set to that view's id;
    // for example, a missing ll_dot is reported even if viewpager is missing too.
    missingId: {
      id = R.id.home_banner;
      ConvenientBanner homeBanner = ViewBindings.findChildViewById(rootView, id);
      if (homeBanner == null) {
        break missingId;
      }

      id = R.id.id_adv_img;
      ImageView idAdvImg = ViewBindings.findChildViewById(rootView, id);
      if (idAdvImg == null) {
        break missingId;
      }

      id = R.id.id_dividing_line;
      TextView idDividingLine = ViewBindings.findChildViewById(rootView, id);
      if (idDividingLine == null) {
        break missingId;
      }

      id = R.id.id_list_divider;
      TextView idListDivider = ViewBindings.findChildViewById(rootView, id);
      if (idListDivider == null) {
        break missingId;
      }

      id = R.id.id_recycler;
      RecyclerView idRecycler = ViewBindings.findChildViewById(rootView, id);
      if (idRecycler == null) {
        break missingId;
      }

      id = R.id.id_top_image;
      ImageView idTopImage = ViewBindings.findChildViewById(rootView, id);
      if (idTopImage == null) {
        break missingId;
      }

      id = R.id.ll_dot;
      LinearLayout llDot = ViewBindings.findChildViewById(rootView, id);
      if (llDot == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      // The root is cast, not searched for, so it can never be the reported missing id; a root
      // that is not a LinearLayout throws ClassCastException here after the first eight lookups
      // succeed.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.tv_title_left;
      TextView tvTitleLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleLeft == null) {
        break missingId;
      }

      id = R.id.tv_title_middle;
      TextView tvTitleMiddle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleMiddle == null) {
        break missingId;
      }

      id = R.id.tv_title_right;
      TextView tvTitleRight = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleRight == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // The same root goes in twice: cast again for rootView_, and as rootLayout for the public
      // rootView field.
      return new ItemShopHomeBinding((LinearLayout) rootView, homeBanner, idAdvImg, idDividingLine,
          idListDivider, idRecycler, idTopImage, llDot, rlTitle, rootLayout, tvTitleLeft,
          tvTitleMiddle, tvTitleRight, viewpager);
    }
    // Resolves the recorded id to its full resource name, so the message says which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
