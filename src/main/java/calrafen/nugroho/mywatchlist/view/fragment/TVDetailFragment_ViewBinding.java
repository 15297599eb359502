/*
 * Finds the TV-show detail views in an inflated layout and stores each one in a field of
 * TVDetailFragment. The constructor fills the fields from the given root view. unbind clears them
 * and nulls the stored fragment reference, so a second unbind throws. The fragment can use its
 * view fields only between these two calls.
 */
package calrafen.nugroho.mywatchlist.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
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

public class TVDetailFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment until unbind; null means the bindings were already cleared.
   */
  private TVDetailFragment target;

  /**
   * Lookups run in declaration order, and any missing or wrongly typed view throws
   * IllegalStateException. That stops construction with only the earlier fields assigned.
   */
  @UiThread
  public TVDetailFragment_ViewBinding(TVDetailFragment target, View source) {
    this.target = target;

    target.tvDetailLayout = Utils.findRequiredViewAsType(source, R.id.tv_detail_layout, "field 'tvDetailLayout'", CoordinatorLayout.class);
    // This toolbar id is shared with the person-detail layout, so both layouts must provide it.
    target.appbarTvDetailToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_tv_detail_appbar, "field 'appbarTvDetailToolbar'", Toolbar.class);
    target.tvDetailAppBar = Utils.findRequiredViewAsType(source, R.id.appbar_tv_detail, "field 'tvDetailAppBar'", AppBarLayout.class);
    target.coverPosterImageView = Utils.findRequiredViewAsType(source, R.id.iv_cover_poster, "field 'coverPosterImageView'", ImageView.class);
    target.mainTVPosterImageView = Utils.findRequiredViewAsType(source, R.id.iv_main_tv_poster, "field 'mainTVPosterImageView'", ImageView.class);
    target.movieTitleTextView = Utils.findRequiredViewAsType(source, R.id.txt_tv_title, "field 'movieTitleTextView'", TextView.class);
    target.genreTextView = Utils.findRequiredViewAsType(source, R.id.txt_genre, "field 'genreTextView'", TextView.class);
    target.episodeSeasonTextView = Utils.findRequiredViewAsType(source, R.id.txt_episode_season, "field 'episodeSeasonTextView'", TextView.class);
    target.ratingTextView = Utils.findRequiredViewAsType(source, R.id.txt_rating, "field 'ratingTextView'", TextView.class);
    target.firstReleaseDateTextView = Utils.findRequiredViewAsType(source, R.id.txt_first_release, "field 'firstReleaseDateTextView'", TextView.class);
    target.synopsisTextView = Utils.findRequiredViewAsType(source, R.id.txt_sypnosis, "field 'synopsisTextView'", TextView.class);
    target.networkTextView = Utils.findRequiredViewAsType(source, R.id.txt_network, "field 'networkTextView'", TextView.class);
    target.seriesStatusTextView = Utils.findRequiredViewAsType(source, R.id.txt_series_status, "field 'seriesStatusTextView'", TextView.class);
    // Cast and crew each bind a list, a "more" Button and a no-entries TextView. Videos bind only
    // a list and a no-entries TextView.
    target.castListRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_cast_list, "field 'castListRecyclerView'", RecyclerView.class);
    target.moreCastButton = Utils.findRequiredViewAsType(source, R.id.btn_more_cast, "field 'moreCastButton'", Button.class);
    target.noCastTextView = Utils.findRequiredViewAsType(source, R.id.txt_no_cast, "field 'noCastTextView'", TextView.class);
    target.crewListRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_crew_list, "field 'crewListRecyclerView'", RecyclerView.class);
    target.noCrewTextView = Utils.findRequiredViewAsType(source, R.id.txt_no_crew, "field 'noCrewTextView'", TextView.class);
    target.moreCrewButton = Utils.findRequiredViewAsType(source, R.id.btn_more_crew, "field 'moreCrewButton'", Button.class);
    target.videoListRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_video_list, "field 'videoListRecyclerView'", RecyclerView.class);
    target.noVideoTextView = Utils.findRequiredViewAsType(source, R.id.txt_no_video, "field 'noVideoTextView'", TextView.class);
    // The bookmark and share controls are looked up as ConstraintLayout containers, not Button, so
    // fragment code can only use View and ConstraintLayout methods on them.
    target.bookmarkButton = Utils.findRequiredViewAsType(source, R.id.layout_bookmark, "field 'bookmarkButton'", ConstraintLayout.class);
    // The image and text inside the bookmark container are bound separately so their content can
    // be changed independently.
    target.bookmarkImage = Utils.findRequiredViewAsType(source, R.id.saved_image, "field 'bookmarkImage'", ImageView.class);
    target.bookmarkText = Utils.findRequiredViewAsType(source, R.id.saved_text, "field 'bookmarkText'", TextView.class);
    target.shareButton = Utils.findRequiredViewAsType(source, R.id.layout_share, "field 'shareButton'", ConstraintLayout.class);
    target.loadingDataProgressBar = Utils.findRequiredViewAsType(source, R.id.pb_loading_data, "field 'loadingDataProgressBar'", ProgressBar.class);
    target.noDataTextView = Utils.findRequiredViewAsType(source, R.id.txt_no_data, "field 'noDataTextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TVDetailFragment target = this.target;
    // A repeated call fails here instead of silently nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding is marked cleared before the fields are reset, so it counts as cleared even if a
    // later step fails.
    this.target = null;

    // Every bound view field is reset to null, so the fragment no longer keeps these views
    // reachable after unbind.
    target.tvDetailLayout = null;
    target.appbarTvDetailToolbar = null;
    target.tvDetailAppBar = null;
    target.coverPosterImageView = null;
    target.mainTVPosterImageView = null;
    target.movieTitleTextView = null;
    target.genreTextView = null;
    target.episodeSeasonTextView = null;
    target.ratingTextView = null;
    target.firstReleaseDateTextView = null;
    target.synopsisTextView = null;
    target.networkTextView = null;
    target.seriesStatusTextView = null;
    target.castListRecyclerView = null;
    target.moreCastButton = null;
    target.noCastTextView = null;
    target.crewListRecyclerView = null;
    target.noCrewTextView = null;
    target.moreCrewButton = null;
    target.videoListRecyclerView = null;
    target.noVideoTextView = null;
    target.bookmarkButton = null;
    target.bookmarkImage = null;
    target.bookmarkText = null;
    target.shareButton = null;
    target.loadingDataProgressBar = null;
    target.noDataTextView = null;
  }
}
