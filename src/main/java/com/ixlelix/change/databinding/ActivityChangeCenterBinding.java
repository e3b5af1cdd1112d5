/*
 * Binds the activity_change_center layout, whose ConstraintLayout root contains many required
 * child views, to public final fields so callers reach them without their own lookups. The two
 * inflate methods build the view tree from R.layout.activity_change_center and pass its root to
 * bind. bind can also be called directly on a root that is already inflated. bind looks up every
 * child by ID in a fixed order inside a labeled block. Only when all lookups succeed does it call
 * the private constructor, so every field of a returned binding refers to a real view. If any
 * lookup fails, no binding is created and a NullPointerException names the first missing ID.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixlelix.change.R;
import com.ixlelix.change.ui.common.ClearEditText;
import com.ixlelix.change.ui.common.RoundImageView;
import com.ixlelix.change.ui.common.StatusView;
import com.zhpan.bannerview.BannerViewPager;

public final class ActivityChangeCenterBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the same object bind received, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Like every public field below, this is set once by the constructor to a view that bind found
   * under the matching R.id name. None can be null in a constructed binding, and none can be
   * reassigned because the fields are final.
   */
  @NonNull
  public final TextView address;

  /**
   * ClearEditText, RoundImageView and StatusView come from the app's ui.common package. bind's
   * lookups for these IDs therefore expect those classes as the view types in the layout.
   */
  @NonNull
  public final ClearEditText addressEt;

  @NonNull
  public final TextView addressHead;

  @NonNull
  public final View addressLine;

  @NonNull
  public final BannerViewPager bannerView;

  @NonNull
  public final TextView birthday;

  @NonNull
  public final TextView birthdayHead;

  @NonNull
  public final View birthdayLine;

  @NonNull
  public final TextView cancelEdit;

  @NonNull
  public final TextView contact;

  @NonNull
  public final ClearEditText contactEt;

  @NonNull
  public final TextView contactHead;

  @NonNull
  public final View contactLine;

  @NonNull
  public final LinearLayout cursorBuy;

  @NonNull
  public final TextView customRecord;

  @NonNull
  public final AppCompatTextView edit;

  @NonNull
  public final TextView email;

  @NonNull
  public final ClearEditText emailEt;

  @NonNull
  public final TextView emailHead;

  @NonNull
  public final View emailLine;

  @NonNull
  public final TextView faceHead;

  @NonNull
  public final RoundImageView faceIcon;

  @NonNull
  public final ConstraintLayout faceLayout;

  @NonNull
  public final TextView faceMore;

  @NonNull
  public final ConstraintLayout from2Layout;

  @NonNull
  public final ConstraintLayout fromLayout;

  /**
   * Bound from R.id.id. Inside bind, the name id is taken by the int that tracks the current
   * resource ID, so the view for this field is held in a local named id_ until the constructor
   * call.
   */
  @NonNull
  public final TextView id;

  @NonNull
  public final TextView idHead;

  @NonNull
  public final View idLine;

  /**
   * These two share their IDs, id_title_back and id_title_tv, with ActivityCategoryDetailBinding.
   * R.id values are app-wide, so code that handles that title pair can use either binding's
   * fields.
   */
  @NonNull
  public final ImageView idTitleBack;

  @NonNull
  public final TextView idTitleTv;

  @NonNull
  public final TextView inInfo;

  @NonNull
  public final View lastLine;

  @NonNull
  public final ConstraintLayout menuLayout;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView nameHead;

  @NonNull
  public final View nameLine;

  @NonNull
  public final TextView otherInfo;

  @NonNull
  public final View s1;

  @NonNull
  public final View s2;

  @NonNull
  public final View s3;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final StatusView statusView;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final LinearLayout water;

  @NonNull
  public final LinearLayout zhuanLayout;

  /**
   * Private, so a binding exists only through bind, which has null-checked each view before
   * calling it. The constructor performs no checks of its own and only stores the references.
   */
  private ActivityChangeCenterBinding(@NonNull ConstraintLayout rootView, @NonNull TextView address,
      @NonNull ClearEditText addressEt, @NonNull TextView addressHead, @NonNull View addressLine,
      @NonNull BannerViewPager bannerView, @NonNull TextView birthday,
      @NonNull TextView birthdayHead, @NonNull View birthdayLine, @NonNull TextView cancelEdit,
      @NonNull TextView contact, @NonNull ClearEditText contactEt, @NonNull TextView contactHead,
      @NonNull View contactLine, @NonNull LinearLayout cursorBuy, @NonNull TextView customRecord,
      @NonNull AppCompatTextView edit, @NonNull TextView email, @NonNull ClearEditText emailEt,
      @NonNull TextView emailHead, @NonNull View emailLine, @NonNull TextView faceHead,
      @NonNull RoundImageView faceIcon, @NonNull ConstraintLayout faceLayout,
      @NonNull TextView faceMore, @NonNull ConstraintLayout from2Layout,
      @NonNull ConstraintLayout fromLayout, @NonNull TextView id, @NonNull TextView idHead,
      @NonNull View idLine, @NonNull ImageView idTitleBack, @NonNull TextView idTitleTv,
      @NonNull TextView inInfo, @NonNull View lastLine, @NonNull ConstraintLayout menuLayout,
      @NonNull TextView name, @NonNull TextView nameHead, @NonNull View nameLine,
      @NonNull TextView otherInfo, @NonNull View s1, @NonNull View s2, @NonNull View s3,
      @NonNull NestedScrollView scrollView, @NonNull StatusView statusView,
      @NonNull RelativeLayout titleLayout, @NonNull LinearLayout water,
      @NonNull LinearLayout zhuanLayout) {
    this.rootView = rootView;
    this.address = address;
    this.addressEt = addressEt;
    this.addressHead = addressHead;
    this.addressLine = addressLine;
    this.bannerView = bannerView;
    this.birthday = birthday;
    this.birthdayHead = birthdayHead;
    this.birthdayLine = birthdayLine;
    this.cancelEdit = cancelEdit;
    this.contact = contact;
    this.contactEt = contactEt;
    this.contactHead = contactHead;
    this.contactLine = contactLine;
    this.cursorBuy = cursorBuy;
    this.customRecord = customRecord;
    this.edit = edit;
    this.email = email;
    this.emailEt = emailEt;
    this.emailHead = emailHead;
    this.emailLine = emailLine;
    this.faceHead = faceHead;
    this.faceIcon = faceIcon;
    this.faceLayout = faceLayout;
    this.faceMore = faceMore;
    this.from2Layout = from2Layout;
    this.fromLayout = fromLayout;
    this.id = id;
    this.idHead = idHead;
    this.idLine = idLine;
    this.idTitleBack = idTitleBack;
    this.idTitleTv = idTitleTv;
    this.inInfo = inInfo;
    this.lastLine = lastLine;
    this.menuLayout = menuLayout;
    this.name = name;
    this.nameHead = nameHead;
    this.nameLine = nameLine;
    this.otherInfo = otherInfo;
    this.s1 = s1;
    this.s2 = s2;
    this.s3 = s3;
    this.scrollView = scrollView;
    this.statusView = statusView;
    this.titleLayout = titleLayout;
    this.water = water;
    this.zhuanLayout = zhuanLayout;
  }

  /**
   * The return type narrows ViewBinding's View to ConstraintLayout, so callers can use
   * layout-specific methods without casting. This is the view to pass to setContentView or add to
   * a container.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root's layout params are not resolved against any container
   * and the view is left detached for the caller to place.
   */
  @NonNull
  public static ActivityChangeCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangeCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater create layout params from parent
    // while still returning the inflated root itself, which bind needs as its search root.
    // Attaching happens on the next lines only when requested.
    View root = inflater.inflate(R.layout.activity_change_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a root inflated by the methods above or elsewhere, and returns a binding only if every
   * required ID resolves under it. The method has two exits: the return at the end of the labeled
   * block, and the throw after it, which is reached only through a break.
   */
  @NonNull
  public static ActivityChangeCenterBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in alphabetical order of the ID names, from address to zhuan_layout. When
      // several views are missing, only the first in this order appears in the exception, so
      // fixing it may reveal the next.
      id = R.id.address;
      TextView address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.address_et;
      ClearEditText addressEt = ViewBindings.findChildViewById(rootView, id);
      if (addressEt == null) {
        break missingId;
      }

      id = R.id.address_head;
      TextView addressHead = ViewBindings.findChildViewById(rootView, id);
      if (addressHead == null) {
        break missingId;
      }

      id = R.id.address_line;
      View addressLine = ViewBindings.findChildViewById(rootView, id);
      if (addressLine == null) {
        break missingId;
      }

      id = R.id.banner_view;
      BannerViewPager bannerView = ViewBindings.findChildViewById(rootView, id);
      if (bannerView == null) {
        break missingId;
      }

      id = R.id.birthday;
      TextView birthday = ViewBindings.findChildViewById(rootView, id);
      if (birthday == null) {
        break missingId;
      }

      id = R.id.birthday_head;
      TextView birthdayHead = ViewBindings.findChildViewById(rootView, id);
      if (birthdayHead == null) {
        break missingId;
      }

      id = R.id.birthday_line;
      View birthdayLine = ViewBindings.findChildViewById(rootView, id);
      if (birthdayLine == null) {
        break missingId;
      }

      id = R.id.cancel_edit;
      TextView cancelEdit = ViewBindings.findChildViewById(rootView, id);
      if (cancelEdit == null) {
        break missingId;
      }

      id = R.id.contact;
      TextView contact = ViewBindings.findChildViewById(rootView, id);
      if (contact == null) {
        break missingId;
      }

      id = R.id.contact_et;
      ClearEditText contactEt = ViewBindings.findChildViewById(rootView, id);
      if (contactEt == null) {
        break missingId;
      }

      id = R.id.contact_head;
      TextView contactHead = ViewBindings.findChildViewById(rootView, id);
      if (contactHead == null) {
        break missingId;
      }

      id = R.id.contact_line;
      View contactLine = ViewBindings.findChildViewById(rootView, id);
      if (contactLine == null) {
        break missingId;
      }

      id = R.id.cursor_buy;
      LinearLayout cursorBuy = ViewBindings.findChildViewById(rootView, id);
      if (cursorBuy == null) {
        break missingId;
      }

      id = R.id.custom_record;
      TextView customRecord = ViewBindings.findChildViewById(rootView, id);
      if (customRecord == null) {
        break missingId;
      }

      // findChildViewById returns whatever view carries this ID, and the type is checked at the
      // assignment. If the layout gives the ID a different view class, bind fails here with
      // ClassCastException instead of the missing-view exception; the same holds for every typed
      // lookup.
      id = R.id.edit;
      AppCompatTextView edit = ViewBindings.findChildViewById(rootView, id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.email;
      TextView email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.email_et;
      ClearEditText emailEt = ViewBindings.findChildViewById(rootView, id);
      if (emailEt == null) {
        break missingId;
      }

      id = R.id.email_head;
      TextView emailHead = ViewBindings.findChildViewById(rootView, id);
      if (emailHead == null) {
        break missingId;
      }

      id = R.id.email_line;
      View emailLine = ViewBindings.findChildViewById(rootView, id);
      if (emailLine == null) {
        break missingId;
      }

      id = R.id.face_head;
      TextView faceHead = ViewBindings.findChildViewById(rootView, id);
      if (faceHead == null) {
        break missingId;
      }

      id = R.id.face_icon;
      RoundImageView faceIcon = ViewBindings.findChildViewById(rootView, id);
      if (faceIcon == null) {
        break missingId;
      }

      id = R.id.face_layout;
      ConstraintLayout faceLayout = ViewBindings.findChildViewById(rootView, id);
      if (faceLayout == null) {
        break missingId;
      }

      id = R.id.face_more;
      TextView faceMore = ViewBindings.findChildViewById(rootView, id);
      if (faceMore == null) {
        break missingId;
      }

      id = R.id.from2_layout;
      ConstraintLayout from2Layout = ViewBindings.findChildViewById(rootView, id);
      if (from2Layout == null) {
        break missingId;
      }

      id = R.id.from_layout;
      ConstraintLayout fromLayout = ViewBindings.findChildViewById(rootView, id);
      if (fromLayout == null) {
        break missingId;
      }

      id = R.id.id;
      // Named id_ because the int id must keep holding the resource ID for the break path. It is
      // passed to the constructor in the slot for the TextView field id.
      TextView id_ = ViewBindings.findChildViewById(rootView, id);
      if (id_ == null) {
        break missingId;
      }

      id = R.id.id_head;
      TextView idHead = ViewBindings.findChildViewById(rootView, id);
      if (idHead == null) {
        break missingId;
      }

      id = R.id.id_line;
      View idLine = ViewBindings.findChildViewById(rootView, id);
      if (idLine == null) {
        break missingId;
      }

      id = R.id.id_title_back;
      ImageView idTitleBack = ViewBindings.findChildViewById(rootView, id);
      if (idTitleBack == null) {
        break missingId;
      }

      id = R.id.id_title_tv;
      TextView idTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (idTitleTv == null) {
        break missingId;
      }

      id = R.id.in_info;
      TextView inInfo = ViewBindings.findChildViewById(rootView, id);
      if (inInfo == null) {
        break missingId;
      }

      id = R.id.last_line;
      View lastLine = ViewBindings.findChildViewById(rootView, id);
      if (lastLine == null) {
        break missingId;
      }

      id = R.id.menu_layout;
      ConstraintLayout menuLayout = ViewBindings.findChildViewById(rootView, id);
      if (menuLayout == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.name_head;
      TextView nameHead = ViewBindings.findChildViewById(rootView, id);
      if (nameHead == null) {
        break missingId;
      }

      id = R.id.name_line;
      View nameLine = ViewBindings.findChildViewById(rootView, id);
      if (nameLine == null) {
        break missingId;
      }

      id = R.id.other_info;
      TextView otherInfo = ViewBindings.findChildViewById(rootView, id);
      if (otherInfo == null) {
        break missingId;
      }

      id = R.id.s1;
      View s1 = ViewBindings.findChildViewById(rootView, id);
      if (s1 == null) {
        break missingId;
      }

      id = R.id.s2;
      View s2 = ViewBindings.findChildViewById(rootView, id);
      if (s2 == null) {
        break missingId;
      }

      id = R.id.s3;
      View s3 = ViewBindings.findChildViewById(rootView, id);
      if (s3 == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.status_view;
      StatusView statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      id = R.id.title_layout;
      RelativeLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.water;
      LinearLayout water = ViewBindings.findChildViewById(rootView, id);
      if (water == null) {
        break missingId;
      }

      id = R.id.zhuan_layout;
      LinearLayout zhuanLayout = ViewBindings.findChildViewById(rootView, id);
      if (zhuanLayout == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order. Many share the types TextView or View,
      // so a swapped pair would still compile and silently bind fields to the wrong views.
      return new ActivityChangeCenterBinding((ConstraintLayout) rootView, address, addressEt,
          addressHead, addressLine, bannerView, birthday, birthdayHead, birthdayLine, cancelEdit,
          contact, contactEt, contactHead, contactLine, cursorBuy, customRecord, edit, email,
          emailEt, emailHead, emailLine, faceHead, faceIcon, faceLayout, faceMore, from2Layout,
          fromLayout, id_, idHead, idLine, idTitleBack, idTitleTv, inInfo, lastLine, menuLayout,
          name, nameHead, nameLine, otherInfo, s1, s2, s3, scrollView, statusView, titleLayout,
          water, zhuanLayout);
    }
    // getResourceName gives the full package:type/entry name, so the message identifies the ID by
    // name rather than as a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means inflate and bind never hand back a partial binding.
    // A missing view shows up when bind runs, not at the first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
