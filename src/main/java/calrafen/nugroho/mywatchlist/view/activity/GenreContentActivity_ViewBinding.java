/*
 * Binds the three view fields of GenreContentActivity by id from a root view, and clears them
 * again on unbind.
 */
package calrafen.nugroho.mywatchlist.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import calrafen.nugroho.mywatchlist.R;

public class GenreContentActivity_ViewBinding implements Unbinder {
  private GenreContentActivity target;

  @UiThread
  public GenreContentActivity_ViewBinding(GenreContentActivity target) {
    // The window's decor view is used as the root, so the content view must already be set or the
    // lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GenreContentActivity_ViewBinding(GenreContentActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type; the quoted string
    // names the field in that error.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.vp_movie_list, "field 'viewPager'", ViewPager.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabs_movie_list, "field 'tabLayout'", TabLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_movie_list, "field 'toolbar'", Toolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GenreContentActivity target = this.target;
    // A second unbind throws, because the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to these views.
    target.viewPager = null;
    target.tabLayout = null;
    target.toolbar = null;
  }
}
