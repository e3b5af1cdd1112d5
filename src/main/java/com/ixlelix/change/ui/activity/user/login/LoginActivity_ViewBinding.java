/*
 * Binds views from a LoginActivity layout to the activity's fields and routes their clicks to its
 * handler methods, then undoes both in unbind. Both constructors end in the two-argument one,
 * which looks up every view under source; ButterKnife's Utils throws if an id is absent or the
 * view has the wrong type, naming the field or method from the quoted description. Views that
 * carry a click handler are also kept in private fields, so unbind can detach their listeners
 * after it clears the activity's fields. unbind works once; a second call throws
 * IllegalStateException.
 */
package com.ixlelix.change.ui.activity.user.login;

import android.view.View;
import android.widget.CheckBox;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixlelix.change.R;
import com.ixlelix.change.wigdet.RadiusButton;

public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which also uses it as the flag that bindings are already cleared.
   */
  private LoginActivity target;

  /**
   * This and the seven view fields below each hold one clickable view, kept only so unbind can
   * remove its listener.
   */
  private View view7f0907c9;

  private View view7f090a19;

  private View view7f090a1a;

  private View view7f090a1b;

  private View view7f090a66;

  private View view7f090a67;

  private View view7f090a68;

  private View view7f0907ca;

  public LoginActivity_ViewBinding(LoginActivity target) {
    // Searches the whole window's decor view, so the activity's content view must already be set
    // when this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // The description names both a field and a method because this view is stored on the activity
    // and also gets a click handler, so it is found untyped and then cast.
    view = Utils.findRequiredView(source, R.id.id_title_back, "field 'idTitleBack' and method 'clickStepBack'");
    target.idTitleBack = Utils.castView(view, R.id.id_title_back, "field 'idTitleBack'", ImageView.class);
    view7f0907c9 = view;
    // DebouncingOnClickListener ignores clicks that arrive before the previous one has been
    // allowed through again, so a quick double tap calls clickStepBack only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickStepBack(p0);
      }
    });
    // Bound as a plain View with no type check.
    target.moreDote = Utils.findRequiredView(source, R.id.moreDote, "field 'moreDote'");
    target.indicatorView = Utils.findRequiredViewAsType(source, R.id.indicatorView, "field 'indicatorView'", LinearLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", HorizontalScrollView.class);
    target.buttonNext = Utils.findRequiredViewAsType(source, R.id.buttonNext, "field 'buttonNext'", RadiusButton.class);
    target.scrollContent = Utils.findRequiredViewAsType(source, R.id.scrollContent, "field 'scrollContent'", LinearLayout.class);
    target.partBody = Utils.findRequiredViewAsType(source, R.id.partBody, "field 'partBody'", RelativeLayout.class);
    target.partAge = Utils.findRequiredViewAsType(source, R.id.partAge, "field 'partAge'", TextView.class);
    target.partBirthday = Utils.findRequiredViewAsType(source, R.id.partBirthday, "field 'partBirthday'", RelativeLayout.class);
    target.partWeightText = Utils.findRequiredViewAsType(source, R.id.partWeightText, "field 'partWeightText'", TextView.class);
    target.partWeightUnit = Utils.findRequiredViewAsType(source, R.id.partWeightUnit, "field 'partWeightUnit'", TextView.class);
    target.partWeight = Utils.findRequiredViewAsType(source, R.id.partWeight, "field 'partWeight'", RelativeLayout.class);
    // The three difficulty buttons share clickActionDifficult, which receives the clicked view p0
    // and must use it to tell them apart.
    view = Utils.findRequiredView(source, R.id.partActionDifficult0, "field 'partActionDifficult0' and method 'clickActionDifficult'");
    target.partActionDifficult0 = Utils.castView(view, R.id.partActionDifficult0, "field 'partActionDifficult0'", RadiusButton.class);
    view7f090a19 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickActionDifficult(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.partActionDifficult1, "field 'partActionDifficult1' and method 'clickActionDifficult'");
    target.partActionDifficult1 = Utils.castView(view, R.id.partActionDifficult1, "field 'partActionDifficult1'", RadiusButton.class);
    view7f090a1a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickActionDifficult(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.partActionDifficult2, "field 'partActionDifficult2' and method 'clickActionDifficult'");
    target.partActionDifficult2 = Utils.castView(view, R.id.partActionDifficult2, "field 'partActionDifficult2'", RadiusButton.class);
    view7f090a1b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickActionDifficult(p0);
      }
    });
    target.title0 = Utils.findRequiredViewAsType(source, R.id.title0, "field 'title0'", TextView.class);
    target.desc0 = Utils.findRequiredViewAsType(source, R.id.desc0, "field 'desc0'", TextView.class);
    target.check0 = Utils.findRequiredViewAsType(source, R.id.check0, "field 'check0'", CheckBox.class);
    target.title1 = Utils.findRequiredViewAsType(source, R.id.title1, "field 'title1'", TextView.class);
    target.desc1 = Utils.findRequiredViewAsType(source, R.id.desc1, "field 'desc1'", TextView.class);
    target.check1 = Utils.findRequiredViewAsType(source, R.id.check1, "field 'check1'", CheckBox.class);
    target.title2 = Utils.findRequiredViewAsType(source, R.id.title2, "field 'title2'", TextView.class);
    target.desc2 = Utils.findRequiredViewAsType(source, R.id.desc2, "field 'desc2'", TextView.class);
    target.check2 = Utils.findRequiredViewAsType(source, R.id.check2, "field 'check2'", CheckBox.class);
    // No activity field for these views; they are looked up only to attach clickPlanDifficult, so
    // the private fields are the only place they are kept.
    view = Utils.findRequiredView(source, R.id.planDifficult0, "method 'clickPlanDifficult'");
    view7f090a66 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickPlanDifficult(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.planDifficult1, "method 'clickPlanDifficult'");
    view7f090a67 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickPlanDifficult(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.planDifficult2, "method 'clickPlanDifficult'");
    view7f090a68 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickPlanDifficult(p0);
      }
    });
    // Like the plan views, the close view exists here only as a click source for clickClose.
    view = Utils.findRequiredView(source, R.id.id_title_close, "method 'clickClose'");
    view7f0907ca = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickClose(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The field is read into a local and nulled before any clearing, so a repeated unbind fails at
    // the check instead of touching the views again.
    LoginActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields drops its references to views of the layout after unbind.
    target.idTitleBack = null;
    target.moreDote = null;
    target.indicatorView = null;
    target.scrollView = null;
    target.buttonNext = null;
    target.scrollContent = null;
    target.partBody = null;
    target.partAge = null;
    target.partBirthday = null;
    target.partWeightText = null;
    target.partWeightUnit = null;
    target.partWeight = null;
    target.partActionDifficult0 = null;
    target.partActionDifficult1 = null;
    target.partActionDifficult2 = null;
    target.title0 = null;
    target.desc0 = null;
    target.check0 = null;
    target.title1 = null;
    target.desc1 = null;
    target.check1 = null;
    target.title2 = null;
    target.desc2 = null;
    target.check2 = null;

    // Each anonymous listener captures target, so removing it from the view breaks the
    // view-to-activity link; the field is then nulled to release the view itself.
    view7f0907c9.setOnClickListener(null);
    view7f0907c9 = null;
    view7f090a19.setOnClickListener(null);
    view7f090a19 = null;
    view7f090a1a.setOnClickListener(null);
    view7f090a1a = null;
    view7f090a1b.setOnClickListener(null);
    view7f090a1b = null;
    view7f090a66.setOnClickListener(null);
    view7f090a66 = null;
    view7f090a67.setOnClickListener(null);
    view7f090a67 = null;
    view7f090a68.setOnClickListener(null);
    view7f090a68 = null;
    view7f0907ca.setOnClickListener(null);
    view7f0907ca = null;
  }
}
