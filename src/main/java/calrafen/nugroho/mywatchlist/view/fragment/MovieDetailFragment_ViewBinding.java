/*
 * Looks up each widget of the movie detail screen by its id under the given root view and stores
 * it, cast to the expected type, in the matching field of MovieDetailFragment. The constructor
 * fills every field at once, and unbind() sets the same fields back to null. The binding holds its
 * fragment only between those two calls, so unbind() must follow construction and may run only
 * once. After unbind() the fragment's view fields are null, and any code that touches them must
 * not run until a new binding is made.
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

/**
 * Links one MovieDetailFragment to one view tree; the Unbinder contract lets the fragment release
 * its views through unbind().
 */
public class MovieDetailFragment_ViewBinding implements Unbinder {
    /**
     * Kept so unbind() can clear the same fragment's fields; a null value means the bindings were
     * already cleared.
     */
    private MovieDetailFragment target;

    /**
     * Must run on the UI thread, after the layout holding these ids has been inflated into source.
     */
    @UiThread
    public MovieDetailFragment_ViewBinding(MovieDetailFragment target, View source) {
        this.target = target;

        // Each lookup searches only under source and throws if the id is missing or the view is of
        // another type; the quoted text names the field in that error. As a result, one missing id
        // in the layout stops the whole binding.
        target.movieDetailLayout = Utils.findRequiredViewAsType(source, R.id.movie_detail_layout, "field 'movieDetailLayout'", CoordinatorLayout.class);
        target.appBarMovieDetailToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_movie_detail_appbar, "field 'appBarMovieDetailToolbar'", Toolbar.class);
        target.movieDetailAppBar = Utils.findRequiredViewAsType(source, R.id.appbar_movie_detail, "field 'movieDetailAppBar'", AppBarLayout.class);
        target.coverPosterImageView = Utils.findRequiredViewAsType(source, R.id.iv_cover_poster, "field 'coverPosterImageView'", ImageView.class);
        target.mainMoviePosterImageView = Utils.findRequiredViewAsType(source, R.id.iv_main_movie_poster, "field 'mainMoviePosterImageView'", ImageView.class);
        target.movieTitleTextView = Utils.findRequiredViewAsType(source, R.id.txt_movie_title, "field 'movieTitleTextView'", TextView.class);
        target.genreTextView = Utils.findRequiredViewAsType(source, R.id.txt_genre, "field 'genreTextView'", TextView.class);
        target.runtimeTextView = Utils.findRequiredViewAsType(source, R.id.txt_runtime, "field 'runtimeTextView'", TextView.class);
        target.ratingTextView = Utils.findRequiredViewAsType(source, R.id.txt_rating, "field 'ratingTextView'", TextView.class);
        target.releaseDateTextView = Utils.findRequiredViewAsType(source, R.id.txt_release_date, "field 'releaseDateTextView'", TextView.class);
        target.taglineTextView = Utils.findRequiredViewAsType(source, R.id.txt_tagline, "field 'taglineTextView'", TextView.class);
        // The id is matched exactly as written, so the layout must declare this same spelling.
        target.synopsisTextView = Utils.findRequiredViewAsType(source, R.id.txt_sypnosis, "field 'synopsisTextView'", TextView.class);
        target.reviewListRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_review_list, "field 'reviewListRecyclerView'", RecyclerView.class);
        target.moreReviewButton = Utils.findRequiredViewAsType(source, R.id.btn_more_review, "field 'moreReviewButton'", Button.class);
        target.noReviewTextView = Utils.findRequiredViewAsType(source, R.id.txt_no_review, "field 'noReviewTextView'", TextView.class);
        target.castListRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_cast_list, "field 'castListRecyclerView'", RecyclerView.class);
        target.moreCastButton = Utils.findRequiredViewAsType(source, R.id.btn_more_cast, "field 'moreCastButton'", Button.class);
        target.noCastTextView = Utils.findRequiredViewAsType(source, R.id.txt_no_cast, "field 'noCastTextView'", TextView.class);
        target.crewListRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_crew_list, "field 'crewListRecyclerView'", RecyclerView.class);
        target.noCrewTextView = Utils.findRequiredViewAsType(source, R.id.txt_no_crew, "field 'noCrewTextView'", TextView.class);
        target.moreCrewButton = Utils.findRequiredViewAsType(source, R.id.btn_more_crew, "field 'moreCrewButton'", Button.class);
        target.videoListRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_video_list, "field 'videoListRecyclerView'", RecyclerView.class);
        target.noVideoTextView = Utils.findRequiredViewAsType(source, R.id.txt_no_video, "field 'noVideoTextView'", TextView.class);
        // The bookmark control is a ConstraintLayout rather than a Button, so the field must be
        // declared with a type that accepts ConstraintLayout, and clicks land on the whole layout
        // area.
        target.bookmarkButton = Utils.findRequiredViewAsType(source, R.id.layout_bookmark, "field 'bookmarkButton'", ConstraintLayout.class);
        // The bookmark image and text are bound separately from their container, so they can be
        // changed on their own.
        target.bookmarkImage = Utils.findRequiredViewAsType(source, R.id.saved_image, "field 'bookmarkImage'", ImageView.class);
        target.bookmarkText = Utils.findRequiredViewAsType(source, R.id.saved_text, "field 'bookmarkText'", TextView.class);
        // Like the bookmark control, share is bound as a ConstraintLayout container.
        target.shareButton = Utils.findRequiredViewAsType(source, R.id.layout_share, "field 'shareButton'", ConstraintLayout.class);
        // The progress bar and empty-state text shared by the screen are bound last, after the
        // content views.
        target.loadingDataProgressBar = Utils.findRequiredViewAsType(source, R.id.pb_loading_data, "field 'loadingDataProgressBar'", ProgressBar.class);
        target.noDataTextView = Utils.findRequiredViewAsType(source, R.id.txt_no_data, "field 'noDataTextView'", TextView.class);
    }

    /**
     * Releases the view references so the fragment does not keep a view tree that has already been
     * torn down.
     */
    @Override
    @CallSuper
    public void unbind() {
        // A local copy is taken so the fields can still be cleared after this.target is set to
        // null.
        MovieDetailFragment target = this.target;
        // A second call finds target null and throws, so each binding can be unbound only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Dropped before the fields are cleared, which marks the binding as finished even though
        // clearing is still in progress.
        this.target = null;

        // Every field set in the constructor is nulled here; a field added to one list must also
        // be added to the other.
        target.movieDetailLayout = null;
        target.appBarMovieDetailToolbar = null;
        target.movieDetailAppBar = null;
        target.coverPosterImageView = null;
        target.mainMoviePosterImageView = null;
        target.movieTitleTextView = null;
        target.genreTextView = null;
        target.runtimeTextView = null;
        target.ratingTextView = null;
        target.releaseDateTextView = null;
        target.taglineTextView = null;
        target.synopsisTextView = null;
        target.reviewListRecyclerView = null;
        target.moreReviewButton = null;
        target.noReviewTextView = null;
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
