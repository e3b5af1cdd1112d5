/*
 * Wraps the activity_nutritional_data layout: it inflates that layout or takes an existing root,
 * looks up every id the layout must contain, and keeps typed references to those views in final
 * fields. Both inflate overloads end in bind, and bind is the only caller of the private
 * constructor, so an instance exists only once every lookup has succeeded. Each lookup in bind
 * saves its id in one shared local before searching, so if a view is absent the label break can
 * report that exact id. The field list, the constructor parameters, the assignments and the
 * constructor call in bind all follow the same order.
 */
package com.ixlelix.change.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixlelix.change.R;
import com.ixlelix.change.ui.common.HealthChart;
import com.ixlelix.change.ui.common.HotChart;
import com.ixlelix.change.ui.common.StatusView;

/**
 * Holds view references and no other state; it does not set adapters, listeners or text, so any
 * behaviour of these views has to be wired by the code that owns the binding.
 */
public final class ActivityNutritionalDataBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot; it is the very object handed to bind, cast to
   * ConstraintLayout, so the layout's top element must be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public field is final and assigned once from a lookup that bind has already checked for
   * null, so readers can use these fields without null checks for as long as they hold the
   * binding.
   */
  @NonNull
  public final TextView addBtn;

  @NonNull
  public final ImageView addIcon;

  @NonNull
  public final ConstraintLayout addLayout;

  @NonNull
  public final TextView addLayoutName;

  @NonNull
  public final ConstraintLayout addThLayout;

  @NonNull
  public final TextView addUnit;

  @NonNull
  public final TextView addValue;

  /**
   * A ConstraintLayout Barrier is itself a View subclass, which is why bind can find it by id and
   * check it like the visible widgets.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final TextView baseEmptyView;

  @NonNull
  public final ConstraintLayout baseLayout;

  @NonNull
  public final StatusView baseStatusView;

  /**
   * Typed as the project's own HealthChart; the generic lookup in bind casts to this type on
   * assignment, so an id pointing at a different view class fails with ClassCastException rather
   * than a null.
   */
  @NonNull
  public final HealthChart chart1;

  @NonNull
  public final TextView chart1Empty;

  @NonNull
  public final HorizontalScrollView chart1Layout;

  @NonNull
  public final StatusView chart1StatusView;

  @NonNull
  public final TextView chart1Unit;

  @NonNull
  public final HotChart chart2;

  @NonNull
  public final TextView chart2Empty;

  @NonNull
  public final LinearLayout chart2Layout;

  @NonNull
  public final StatusView chart2StatusView;

  @NonNull
  public final TextView chart2Unit;

  @NonNull
  public final TextView date;

  @NonNull
  public final LinearLayout dateLayout;

  @NonNull
  public final TextView dbz;

  /**
   * Declared as plain View, like helperLine, rlLine and tsLine, so only View methods are available
   * on it without a further cast.
   */
  @NonNull
  public final View dbzLine;

  /**
   * Typed as AppCompatTextView rather than TextView, so the element with this id must be that
   * class or a subclass of it.
   */
  @NonNull
  public final AppCompatTextView filter;

  @NonNull
  public final View helperLine;

  @NonNull
  public final ImageView idTitleBack;

  @NonNull
  public final TextView idTitleTv;

  @NonNull
  public final TextView more;

  /**
   * One of two RecyclerView fields; the other is xlabelRv further down, and the two are told apart
   * only by their separate ids.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView rl;

  @NonNull
  public final View rlLine;

  @NonNull
  public final TextView setTime;

  @NonNull
  public final TextView srysrl;

  @NonNull
  public final ImageView subIcon;

  @NonNull
  public final ConstraintLayout subLayout;

  @NonNull
  public final TextView subUnit;

  @NonNull
  public final TextView subValue;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final TextView todayAddLayoutName;

  @NonNull
  public final TextView todayIntakeEmpty;

  @NonNull
  public final StatusView todayIntakeStatusView;

  @NonNull
  public final TextView ts;

  @NonNull
  public final View tsLine;

  @NonNull
  public final TextView value1;

  @NonNull
  public final TextView value1Desc;

  @NonNull
  public final TextView value2;

  @NonNull
  public final TextView value2Desc;

  @NonNull
  public final TextView value3;

  @NonNull
  public final TextView value3Desc;

  @NonNull
  public final TextView value4;

  @NonNull
  public final TextView value4Desc;

  @NonNull
  public final RecyclerView xlabelRv;

  @NonNull
  public final TextView ydxhl;

  @NonNull
  public final TextView year;

  @NonNull
  public final LinearLayout yearLayout;

  @NonNull
  public final ImageView yearLeft;

  @NonNull
  public final ImageView yearRight;

  /**
   * The arguments are positional and many share the TextView type, so if two are swapped here or
   * in bind the code still compiles but wires the wrong views; when adding a view, put the field,
   * parameter, assignment and argument in the same place in each list.
   */
  private ActivityNutritionalDataBinding(@NonNull ConstraintLayout rootView, @NonNull TextView addBtn,
      @NonNull ImageView addIcon, @NonNull ConstraintLayout addLayout,
      @NonNull TextView addLayoutName, @NonNull ConstraintLayout addThLayout,
      @NonNull TextView addUnit, @NonNull TextView addValue, @NonNull Barrier barrier,
      @NonNull TextView baseEmptyView, @NonNull ConstraintLayout baseLayout,
      @NonNull StatusView baseStatusView, @NonNull HealthChart chart1,
      @NonNull TextView chart1Empty, @NonNull HorizontalScrollView chart1Layout,
      @NonNull StatusView chart1StatusView, @NonNull TextView chart1Unit,
      @NonNull HotChart chart2, @NonNull TextView chart2Empty,
      @NonNull LinearLayout chart2Layout, @NonNull StatusView chart2StatusView,
      @NonNull TextView chart2Unit, @NonNull TextView date,
      @NonNull LinearLayout dateLayout, @NonNull TextView dbz, @NonNull View dbzLine,
      @NonNull AppCompatTextView filter, @NonNull View helperLine,
      @NonNull ImageView idTitleBack, @NonNull TextView idTitleTv, @NonNull TextView more,
      @NonNull RecyclerView recyclerView, @NonNull TextView rl, @NonNull View rlLine,
      @NonNull TextView setTime, @NonNull TextView srysrl, @NonNull ImageView subIcon,
      @NonNull ConstraintLayout subLayout, @NonNull TextView subUnit,
      @NonNull TextView subValue, @NonNull RelativeLayout titleLayout,
      @NonNull TextView todayAddLayoutName, @NonNull TextView todayIntakeEmpty,
      @NonNull StatusView todayIntakeStatusView, @NonNull TextView ts, @NonNull View tsLine,
      @NonNull TextView value1, @NonNull TextView value1Desc, @NonNull TextView value2,
      @NonNull TextView value2Desc, @NonNull TextView value3, @NonNull TextView value3Desc,
      @NonNull TextView value4, @NonNull TextView value4Desc, @NonNull RecyclerView xlabelRv,
      @NonNull TextView ydxhl, @NonNull TextView year, @NonNull LinearLayout yearLayout,
      @NonNull ImageView yearLeft, @NonNull ImageView yearRight) {
    // Plain field copies with no checks, because bind has already rejected every null before
    // calling here.
    this.rootView = rootView;
    this.addBtn = addBtn;
    this.addIcon = addIcon;
    this.addLayout = addLayout;
    this.addLayoutName = addLayoutName;
    this.addThLayout = addThLayout;
    this.addUnit = addUnit;
    this.addValue = addValue;
    this.barrier = barrier;
    this.baseEmptyView = baseEmptyView;
    this.baseLayout = baseLayout;
    this.baseStatusView = baseStatusView;
    this.chart1 = chart1;
    this.chart1Empty = chart1Empty;
    this.chart1Layout = chart1Layout;
    this.chart1StatusView = chart1StatusView;
    this.chart1Unit = chart1Unit;
    this.chart2 = chart2;
    this.chart2Empty = chart2Empty;
    this.chart2Layout = chart2Layout;
    this.chart2StatusView = chart2StatusView;
    this.chart2Unit = chart2Unit;
    this.date = date;
    this.dateLayout = dateLayout;
    this.dbz = dbz;
    this.dbzLine = dbzLine;
    this.filter = filter;
    this.helperLine = helperLine;
    this.idTitleBack = idTitleBack;
    this.idTitleTv = idTitleTv;
    this.more = more;
    this.recyclerView = recyclerView;
    this.rl = rl;
    this.rlLine = rlLine;
    this.setTime = setTime;
    this.srysrl = srysrl;
    this.subIcon = subIcon;
    this.subLayout = subLayout;
    this.subUnit = subUnit;
    this.subValue = subValue;
    this.titleLayout = titleLayout;
    this.todayAddLayoutName = todayAddLayoutName;
    this.todayIntakeEmpty = todayIntakeEmpty;
    this.todayIntakeStatusView = todayIntakeStatusView;
    this.ts = ts;
    this.tsLine = tsLine;
    this.value1 = value1;
    this.value1Desc = value1Desc;
    this.value2 = value2;
    this.value2Desc = value2Desc;
    this.value3 = value3;
    this.value3Desc = value3Desc;
    this.value4 = value4;
    this.value4Desc = value4Desc;
    this.xlabelRv = xlabelRv;
    this.ydxhl = ydxhl;
    this.year = year;
    this.yearLayout = yearLayout;
    this.yearLeft = yearLeft;
    this.yearRight = yearRight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNutritionalDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNutritionalDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the inflater return the layout's own root rather
    // than the parent, which is the view bind must search and cast; the parent is still used to
    // build the root's layout params.
    View root = inflater.inflate(R.layout.activity_nutritional_data, parent, false);
    // Attaching is done by hand after inflation; a true attachToParent with a null parent throws
    // NullPointerException at addView, so that pairing is a precondition callers must keep.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing id makes bind throw, and because attaching happens first, the root has already
    // been added to the parent when that exception leaves this method.
    return bind(root);
  }

  @NonNull
  public static ActivityNutritionalDataBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // The labeled block lets every failed lookup jump to one shared error path with a single
    // break, so no lookup needs its own throw and the id of the failure is still in the id local.
    missingId: {
      // Lookups run in field order, so when several views are missing only the earliest one in
      // this sequence is reported and later ones are never searched for.
      id = R.id.add_btn;
      TextView addBtn = ViewBindings.findChildViewById(rootView, id);
      if (addBtn == null) {
        break missingId;
      }

      id = R.id.add_icon;
      ImageView addIcon = ViewBindings.findChildViewById(rootView, id);
      if (addIcon == null) {
        break missingId;
      }

      id = R.id.add_layout;
      ConstraintLayout addLayout = ViewBindings.findChildViewById(rootView, id);
      if (addLayout == null) {
        break missingId;
      }

      id = R.id.add_layout_name;
      TextView addLayoutName = ViewBindings.findChildViewById(rootView, id);
      if (addLayoutName == null) {
        break missingId;
      }

      id = R.id.add_th_layout;
      ConstraintLayout addThLayout = ViewBindings.findChildViewById(rootView, id);
      if (addThLayout == null) {
        break missingId;
      }

      id = R.id.add_unit;
      TextView addUnit = ViewBindings.findChildViewById(rootView, id);
      if (addUnit == null) {
        break missingId;
      }

      id = R.id.add_value;
      TextView addValue = ViewBindings.findChildViewById(rootView, id);
      if (addValue == null) {
        break missingId;
      }

      // A Barrier is searched for exactly like a drawn widget; a layout that drops the barrier
      // fails here even though nothing visible is missing.
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.base_empty_view;
      TextView baseEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (baseEmptyView == null) {
        break missingId;
      }

      id = R.id.base_layout;
      ConstraintLayout baseLayout = ViewBindings.findChildViewById(rootView, id);
      if (baseLayout == null) {
        break missingId;
      }

      id = R.id.base_status_view;
      StatusView baseStatusView = ViewBindings.findChildViewById(rootView, id);
      if (baseStatusView == null) {
        break missingId;
      }

      // Here the generic lookup is inferred as HealthChart; a view of another class with this id
      // throws ClassCastException on this line rather than taking the null branch.
      id = R.id.chart1;
      HealthChart chart1 = ViewBindings.findChildViewById(rootView, id);
      if (chart1 == null) {
        break missingId;
      }

      id = R.id.chart1_empty;
      TextView chart1Empty = ViewBindings.findChildViewById(rootView, id);
      if (chart1Empty == null) {
        break missingId;
      }

      id = R.id.chart1_layout;
      HorizontalScrollView chart1Layout = ViewBindings.findChildViewById(rootView, id);
      if (chart1Layout == null) {
        break missingId;
      }

      id = R.id.chart1_status_view;
      StatusView chart1StatusView = ViewBindings.findChildViewById(rootView, id);
      if (chart1StatusView == null) {
        break missingId;
      }

      id = R.id.chart1_unit;
      TextView chart1Unit = ViewBindings.findChildViewById(rootView, id);
      if (chart1Unit == null) {
        break missingId;
      }

      id = R.id.chart2;
      HotChart chart2 = ViewBindings.findChildViewById(rootView, id);
      if (chart2 == null) {
        break missingId;
      }

      id = R.id.chart2_empty;
      TextView chart2Empty = ViewBindings.findChildViewById(rootView, id);
      if (chart2Empty == null) {
        break missingId;
      }

      id = R.id.chart2_layout;
      LinearLayout chart2Layout = ViewBindings.findChildViewById(rootView, id);
      if (chart2Layout == null) {
        break missingId;
      }

      id = R.id.chart2_status_view;
      StatusView chart2StatusView = ViewBindings.findChildViewById(rootView, id);
      if (chart2StatusView == null) {
        break missingId;
      }

      id = R.id.chart2_unit;
      TextView chart2Unit = ViewBindings.findChildViewById(rootView, id);
      if (chart2Unit == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.date_layout;
      LinearLayout dateLayout = ViewBindings.findChildViewById(rootView, id);
      if (dateLayout == null) {
        break missingId;
      }

      id = R.id.dbz;
      TextView dbz = ViewBindings.findChildViewById(rootView, id);
      if (dbz == null) {
        break missingId;
      }

      id = R.id.dbz_line;
      View dbzLine = ViewBindings.findChildViewById(rootView, id);
      if (dbzLine == null) {
        break missingId;
      }

      id = R.id.filter;
      // Assigned to AppCompatTextView, so a plain TextView under this id passes the lookup but
      // fails the implicit cast.
      AppCompatTextView filter = ViewBindings.findChildViewById(rootView, id);
      if (filter == null) {
        break missingId;
      }

      id = R.id.helper_line;
      View helperLine = ViewBindings.findChildViewById(rootView, id);
      if (helperLine == null) {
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

      id = R.id.more;
      TextView more = ViewBindings.findChildViewById(rootView, id);
      if (more == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rl;
      TextView rl = ViewBindings.findChildViewById(rootView, id);
      if (rl == null) {
        break missingId;
      }

      id = R.id.rl_line;
      View rlLine = ViewBindings.findChildViewById(rootView, id);
      if (rlLine == null) {
        break missingId;
      }

      id = R.id.set_time;
      TextView setTime = ViewBindings.findChildViewById(rootView, id);
      if (setTime == null) {
        break missingId;
      }

      id = R.id.srysrl;
      TextView srysrl = ViewBindings.findChildViewById(rootView, id);
      if (srysrl == null) {
        break missingId;
      }

      id = R.id.sub_icon;
      ImageView subIcon = ViewBindings.findChildViewById(rootView, id);
      if (subIcon == null) {
        break missingId;
      }

      id = R.id.sub_layout;
      ConstraintLayout subLayout = ViewBindings.findChildViewById(rootView, id);
      if (subLayout == null) {
        break missingId;
      }

      id = R.id.sub_unit;
      TextView subUnit = ViewBindings.findChildViewById(rootView, id);
      if (subUnit == null) {
        break missingId;
      }

      id = R.id.sub_value;
      TextView subValue = ViewBindings.findChildViewById(rootView, id);
      if (subValue == null) {
        break missingId;
      }

      id = R.id.title_layout;
      RelativeLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.today_add_layout_name;
      TextView todayAddLayoutName = ViewBindings.findChildViewById(rootView, id);
      if (todayAddLayoutName == null) {
        break missingId;
      }

      id = R.id.today_intake_empty;
      TextView todayIntakeEmpty = ViewBindings.findChildViewById(rootView, id);
      if (todayIntakeEmpty == null) {
        break missingId;
      }

      id = R.id.today_intake_status_view;
      StatusView todayIntakeStatusView = ViewBindings.findChildViewById(rootView, id);
      if (todayIntakeStatusView == null) {
        break missingId;
      }

      id = R.id.ts;
      TextView ts = ViewBindings.findChildViewById(rootView, id);
      if (ts == null) {
        break missingId;
      }

      id = R.id.ts_line;
      View tsLine = ViewBindings.findChildViewById(rootView, id);
      if (tsLine == null) {
        break missingId;
      }

      id = R.id.value1;
      TextView value1 = ViewBindings.findChildViewById(rootView, id);
      if (value1 == null) {
        break missingId;
      }

      id = R.id.value1_desc;
      TextView value1Desc = ViewBindings.findChildViewById(rootView, id);
      if (value1Desc == null) {
        break missingId;
      }

      id = R.id.value2;
      TextView value2 = ViewBindings.findChildViewById(rootView, id);
      if (value2 == null) {
        break missingId;
      }

      id = R.id.value2_desc;
      TextView value2Desc = ViewBindings.findChildViewById(rootView, id);
      if (value2Desc == null) {
        break missingId;
      }

      id = R.id.value3;
      TextView value3 = ViewBindings.findChildViewById(rootView, id);
      if (value3 == null) {
        break missingId;
      }

      id = R.id.value3_desc;
      TextView value3Desc = ViewBindings.findChildViewById(rootView, id);
      if (value3Desc == null) {
        break missingId;
      }

      id = R.id.value4;
      TextView value4 = ViewBindings.findChildViewById(rootView, id);
      if (value4 == null) {
        break missingId;
      }

      id = R.id.value4_desc;
      TextView value4Desc = ViewBindings.findChildViewById(rootView, id);
      if (value4Desc == null) {
        break missingId;
      }

      id = R.id.xlabel_rv;
      RecyclerView xlabelRv = ViewBindings.findChildViewById(rootView, id);
      if (xlabelRv == null) {
        break missingId;
      }

      id = R.id.ydxhl;
      TextView ydxhl = ViewBindings.findChildViewById(rootView, id);
      if (ydxhl == null) {
        break missingId;
      }

      id = R.id.year;
      TextView year = ViewBindings.findChildViewById(rootView, id);
      if (year == null) {
        break missingId;
      }

      id = R.id.year_layout;
      LinearLayout yearLayout = ViewBindings.findChildViewById(rootView, id);
      if (yearLayout == null) {
        break missingId;
      }

      id = R.id.year_left;
      ImageView yearLeft = ViewBindings.findChildViewById(rootView, id);
      if (yearLeft == null) {
        break missingId;
      }

      // This is the last lookup in the chain; passing its check means all earlier checks passed
      // too, since any failure would already have left the block.
      id = R.id.year_right;
      ImageView yearRight = ViewBindings.findChildViewById(rootView, id);
      if (yearRight == null) {
        break missingId;
      }

      // Reached only when no break has fired; the ConstraintLayout cast is the one check of the
      // root's own type, and it throws instead of breaking if the root is some other kind of view.
      return new ActivityNutritionalDataBinding((ConstraintLayout) rootView, addBtn, addIcon,
          addLayout, addLayoutName, addThLayout, addUnit, addValue, barrier, baseEmptyView,
          baseLayout, baseStatusView, chart1, chart1Empty, chart1Layout, chart1StatusView,
          chart1Unit, chart2, chart2Empty, chart2Layout, chart2StatusView, chart2Unit, date,
          dateLayout, dbz, dbzLine, filter, helperLine, idTitleBack, idTitleTv, more, recyclerView,
          rl, rlLine, setTime, srysrl, subIcon, subLayout, subUnit, subValue, titleLayout,
          todayAddLayoutName, todayIntakeEmpty, todayIntakeStatusView, ts, tsLine, value1,
          value1Desc, value2, value2Desc, value3, value3Desc, value4, value4Desc, xlabelRv, ydxhl,
          year, yearLayout, yearLeft, yearRight);
    }
    // Reached only through a break. getResourceName gives the full name, for example
    // com.ixlelix.change:id/add_btn when the first lookup fails, so the message names the view
    // rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so it passes out through both inflate overloads to
    // whoever triggered the binding, and no partially built binding object ever exists.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
