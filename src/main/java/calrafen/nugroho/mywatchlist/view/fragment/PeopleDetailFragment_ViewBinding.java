/*
 * Looks up the fragment's person-detail views in an inflated layout and stores each one in a field
 * of PeopleDetailFragment, then clears those fields again on unbind. The constructor must receive
 * the root view of the fragment's layout, because every lookup is by resource id within that view.
 * The binding keeps the fragment in a private field and sets it to null on unbind, so unbind works
 * once per binding. The fragment's view fields are meant to be used between construction and
 * unbind.
 */
package calrafen.nugroho.mywatchlist.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import calrafen.nugroho.mywatchlist.R;

public class PeopleDetailFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are filled; it is null once unbind has run, and unbind uses that to
   * detect a repeated call.
   */
  private PeopleDetailFragment target;

  /**
   * Each lookup throws IllegalStateException if its id is missing from source or has the wrong
   * view class. The first failure stops the constructor, so fields assigned before it stay set and
   * later ones stay unset.
   */
  @UiThread
  public PeopleDetailFragment_ViewBinding(PeopleDetailFragment target, View source) {
    this.target = target;

    // The quoted field text is only used to name the field in the exception message when a lookup
    // fails.
    target.peopleDetailLayout = Utils.findRequiredViewAsType(source, R.id.people_detail_layout, "field 'peopleDetailLayout'", CoordinatorLayout.class);
    // The same toolbar id is also looked up by TVDetailFragment_ViewBinding, so each layout passed
    // here must contain a Toolbar under that id.
    target.appbarPeopleDetailToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_tv_detail_appbar, "field 'appbarPeopleDetailToolbar'", Toolbar.class);
    target.appBarPeopleDetail = Utils.findRequiredViewAsType(source, R.id.appbar_people_detail, "field 'appBarPeopleDetail'", AppBarLayout.class);
    target.coverPosterImageView = Utils.findRequiredViewAsType(source, R.id.iv_cover_people, "field 'coverPosterImageView'", ImageView.class);
    target.mainPeoplePosterImageView = Utils.findRequiredViewAsType(source, R.id.iv_main_people_poster, "field 'mainPeoplePosterImageView'", ImageView.class);
    target.peopleNameTextView = Utils.findRequiredViewAsType(source, R.id.txt_people_name, "field 'peopleNameTextView'", TextView.class);
    target.placeOfBirthTextView = Utils.findRequiredViewAsType(source, R.id.txt_birthplace, "field 'placeOfBirthTextView'", TextView.class);
    target.rolesTextView = Utils.findRequiredViewAsType(source, R.id.txt_roles, "field 'rolesTextView'", TextView.class);
    target.filmographyTextView = Utils.findRequiredViewAsType(source, R.id.txt_filmography, "field 'filmographyTextView'", TextView.class);
    target.birthdayDateTextView = Utils.findRequiredViewAsType(source, R.id.txt_birthday, "field 'birthdayDateTextView'", TextView.class);
    target.alsoKnownAsTextView = Utils.findRequiredViewAsType(source, R.id.txt_also_known_as, "field 'alsoKnownAsTextView'", TextView.class);
    target.biographyTextView = Utils.findRequiredViewAsType(source, R.id.txt_biography, "field 'biographyTextView'", TextView.class);
    // Movie cast, TV cast, movie crew and TV crew each bind a RecyclerView, a "more" Button and a
    // TextView for when there are no entries, so the layout must declare all of these ids.
    target.movieCastListRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_movie_cast_list, "field 'movieCastListRecyclerView'", RecyclerView.class);
    target.moreMovieCastButton = Utils.findRequiredViewAsType(source, R.id.btn_more_movie_casts, "field 'moreMovieCastButton'", Button.class);
    target.nomovieCastTextView = Utils.findRequiredViewAsType(source, R.id.txt_no_movie_casts, "field 'nomovieCastTextView'", TextView.class);
    target.tvCastListRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_tv_show_cast_list, "field 'tvCastListRecyclerView'", RecyclerView.class);
    target.moretvCastButton = Utils.findRequiredViewAsType(source, R.id.btn_more_tv_show_casts, "field 'moretvCastButton'", Button.class);
    target.notvCastTextView = Utils.findRequiredViewAsType(source, R.id.txt_no_tv_cast, "field 'notvCastTextView'", TextView.class);
    target.movieCrewListRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_movie_filmography_list, "field 'movieCrewListRecyclerView'", RecyclerView.class);
    target.noMovieCrewTextView = Utils.findRequiredViewAsType(source, R.id.txt_no_movie_filmography, "field 'noMovieCrewTextView'", TextView.class);
    target.moreMovieCrewButton = Utils.findRequiredViewAsType(source, R.id.btn_more_movie_filmography, "field 'moreMovieCrewButton'", Button.class);
    target.tvCrewListRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_tv_filmography_list, "field 'tvCrewListRecyclerView'", RecyclerView.class);
    target.moreTVCrewButton = Utils.findRequiredViewAsType(source, R.id.btn_more_tv_filmography, "field 'moreTVCrewButton'", Button.class);
    target.noTVCrewTextView = Utils.findRequiredViewAsType(source, R.id.txt_no_tv_filmography, "field 'noTVCrewTextView'", TextView.class);
    // The progress bar and no-data ids are also bound by the other two bindings, so every one of
    // these layouts must use those ids.
    target.loadingDataProgressBar = Utils.findRequiredViewAsType(source, R.id.pb_loading_data, "field 'loadingDataProgressBar'", ProgressBar.class);
    target.noDataTextView = Utils.findRequiredViewAsType(source, R.id.txt_no_data, "field 'noDataTextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PeopleDetailFragment target = this.target;
    // A second call finds target already null and fails here instead of nulling fields a second
    // time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so a failure later in this method
    // still leaves the binding marked as cleared.
    this.target = null;

    // After these assignments the fragment holds no view references, and any fragment code that
    // reads these fields afterwards gets null.
    target.peopleDetailLayout = null;
    target.appbarPeopleDetailToolbar = null;
    target.appBarPeopleDetail = null;
    target.coverPosterImageView = null;
    target.mainPeoplePosterImageView = null;
    target.peopleNameTextView = null;
    target.placeOfBirthTextView = null;
    target.rolesTextView = null;
    target.filmographyTextView = null;
    target.birthdayDateTextView = null;
    target.alsoKnownAsTextView = null;
    target.biographyTextView = null;
    target.movieCastListRecyclerView = null;
    target.moreMovieCastButton = null;
    target.nomovieCastTextView = null;
    target.tvCastListRecyclerView = null;
    target.moretvCastButton = null;
    target.notvCastTextView = null;
    target.movieCrewListRecyclerView = null;
    target.noMovieCrewTextView = null;
    target.moreMovieCrewButton = null;
    target.tvCrewListRecyclerView = null;
    target.moreTVCrewButton = null;
    target.noTVCrewTextView = null;
    target.loadingDataProgressBar = null;
    target.noDataTextView = null;
  }
}
