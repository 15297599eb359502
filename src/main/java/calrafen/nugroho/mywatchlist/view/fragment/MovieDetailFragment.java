/*
 * Shows the detail screen for one movie and acts as the view side for two view models and one
 * button controller. Each of the three must be handed in through its setter before onCreateView,
 * because onCreateView binds the views, sets up the collapsing toolbar and then calls getData,
 * which asks both view models for data. The view models answer through the view interfaces.
 * sendMovieDetail fills the header and wires the bookmark and share buttons, the setVisible
 * methods switch between loading, content and empty-state views, and the send methods install list
 * adapters. Taps on list items and on the "more" buttons go back to the movie info view model,
 * while isMovieSaved and isToolbarColoured hold the toggle state between events.
 */
package calrafen.nugroho.mywatchlist.view.fragment;

import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.squareup.picasso.Picasso;

import calrafen.nugroho.mywatchlist.R;
import calrafen.nugroho.mywatchlist.data.model.CastData;
import calrafen.nugroho.mywatchlist.data.model.CrewData;
import calrafen.nugroho.mywatchlist.data.model.MovieData;
import calrafen.nugroho.mywatchlist.data.model.ReviewData;
import calrafen.nugroho.mywatchlist.data.model.VideoData;
import calrafen.nugroho.mywatchlist.helper.converter.dateToString.DateToNormalDateStringSetter;
import calrafen.nugroho.mywatchlist.helper.converter.dateToString.DateToStringSetter;
import calrafen.nugroho.mywatchlist.helper.eventHandlerInterface.OnDataChooseListener;
import calrafen.nugroho.mywatchlist.view.recyclerViewAdapter.InvolvedPeopleWorkListRecycleViewAdapter;
import calrafen.nugroho.mywatchlist.view.recyclerViewAdapter.VideoDataListRecyclerViewAdapter;
import calrafen.nugroho.mywatchlist.viewModelController.MovieDetailFragment.AdditionalButtonController.AdditionalMovieButtonControllerInterface;
import calrafen.nugroho.mywatchlist.viewModelController.MovieDetailFragment.AdditionalButtonController.AdditionalMovieButtonViewInterface;
import calrafen.nugroho.mywatchlist.viewModelController.MovieDetailFragment.MovieDetailViewModel.MovieDetailViewInterface;
import calrafen.nugroho.mywatchlist.viewModelController.MovieDetailFragment.MovieDetailViewModel.MovieDetailViewModelInterface;
import calrafen.nugroho.mywatchlist.viewModelController.MovieDetailFragment.MovieInfoViewModel.MovieInfoViewInterface;
import calrafen.nugroho.mywatchlist.viewModelController.MovieDetailFragment.MovieInfoViewModel.MovieInfoViewModelInterface;

import java.util.ArrayList;

public class MovieDetailFragment extends Fragment implements MovieDetailViewInterface, MovieInfoViewInterface,
    AdditionalMovieButtonViewInterface
{

    /**
     * ButterKnife fills these view fields from the inflated layout inside onCreateView, so none of
     * them can be touched before that call.
     */
    @BindView(R.id.movie_detail_layout)
    CoordinatorLayout movieDetailLayout;
    @BindView(R.id.appbar_movie_detail)
    AppBarLayout movieDetailAppBar;
    @BindView(R.id.toolbar_movie_detail_appbar)
    Toolbar appBarMovieDetailToolbar;
    @BindView(R.id.txt_no_data)
    TextView noDataTextView;
    @BindView(R.id.pb_loading_data)
    ProgressBar loadingDataProgressBar;
    @BindView(R.id.iv_cover_poster)
    ImageView coverPosterImageView;
    @BindView(R.id.iv_main_movie_poster)
    ImageView mainMoviePosterImageView;
    @BindView(R.id.txt_movie_title)
    TextView movieTitleTextView;
    @BindView(R.id.txt_genre)
    TextView genreTextView;
    @BindView(R.id.txt_runtime)
    TextView runtimeTextView;
    @BindView(R.id.txt_release_date)
    TextView releaseDateTextView;
    @BindView(R.id.txt_rating)
    TextView ratingTextView;
    @BindView(R.id.txt_tagline)
    TextView taglineTextView;
    @BindView(R.id.txt_sypnosis)
    TextView synopsisTextView;
    @BindView(R.id.txt_no_video)
    TextView noVideoTextView;
    @BindView(R.id.rv_video_list)
    RecyclerView videoListRecyclerView;
    @BindView(R.id.txt_no_cast)
    TextView noCastTextView;
    @BindView(R.id.rv_cast_list)
    RecyclerView castListRecyclerView;
    @BindView(R.id.txt_no_crew)
    TextView noCrewTextView;
    @BindView(R.id.rv_crew_list)
    RecyclerView crewListRecyclerView;
    @BindView(R.id.txt_no_review)
    TextView noReviewTextView;
    @BindView(R.id.rv_review_list)
    RecyclerView reviewListRecyclerView;
    @BindView(R.id.btn_more_cast)
    Button moreCastButton;
    @BindView(R.id.btn_more_crew)
    Button moreCrewButton;
    @BindView(R.id.btn_more_review)
    Button moreReviewButton;
    @BindView(R.id.layout_bookmark)
    ConstraintLayout bookmarkButton;
    @BindView(R.id.layout_share)
    ConstraintLayout shareButton;
    @BindView(R.id.saved_text)
    TextView bookmarkText;
    @BindView(R.id.saved_image)
    ImageView bookmarkImage;

    /**
     * True while the toolbar shows the coloured bar and false while it is transparent. Starting
     * at false matches the expanded layout, so the first offset event at 0 does nothing.
     */
    private boolean isToolbarColoured = false;
    /**
     * Mirrors the bookmark state. setInitialSavedState loads it from the controller, and each
     * bookmark click flips it, so it decides whether the next click calls unSavedMovie or
     * savedMovie.
     */
    private boolean isMovieSaved = false;

    /**
     * Injected through setAdditionalMovieButtonControllerInterface. sendMovieDetail and the
     * bookmark and share clicks use it, so it must be set before the movie detail arrives.
     */
    private AdditionalMovieButtonControllerInterface additionalMovieButtonControllerInterface;

    /**
     * Set through setMovieDetailViewModelInterface and asked for data in getData, which
     * dereferences it, so it must be set before onCreateView runs.
     */
    private MovieDetailViewModelInterface movieDetailViewModelInterface;

    /**
     * Set through setMovieInfoViewModelInterface. getData asks it for the video, cast, crew and
     * review data, and the "more" buttons and list item listeners report taps to it.
     */
    private MovieInfoViewModelInterface movieInfoViewModelInterface;

    /**
     * The last movie passed to sendMovieDetail. setAppBarActionBar reads its title when the app
     * bar collapses.
     */
    private MovieData movieData;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        // Without this flag the fragment would not receive onOptionsItemSelected, which handles
        // the Up arrow enabled in setToolbar.
        setHasOptionsMenu(true);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
    {
        // attachToRoot is false because the fragment machinery attaches the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.movie_detail_layout, container, false);

        // Binding comes first because setToolbar works on the bound app bar and toolbar, and the
        // callbacks started by getData write into bound views.
        ButterKnife.bind(this, view);
        setToolbar();

        // Relies on both view model interfaces having been injected already; if either is null,
        // this call throws NullPointerException.
        getData();

        return view;

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        switch (item.getItemId())
        {
            // android.R.id.home is the Up arrow turned on by setDisplayHomeAsUpEnabled in
            // setToolbar. It is treated as a back press, and every other item falls through to the
            // superclass.
            case android.R.id.home:
                getActivity().onBackPressed();
                return true;
            default:
                break;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Keeps the movie for later title use. Picasso loads the backdrop and the small poster, each
     * with a loading placeholder and an error drawable. The text fields are filled, the controller
     * is given the movie, both buttons are wired, and the bookmark UI is synced last.
     */
    @Override
    public void sendMovieDetail(MovieData movieData)
    {
        this.movieData = movieData;

        Picasso.with(getContext()).load(movieData.getBackdropImageFullURL()).placeholder(R.drawable.ic_cached_black_48px)
            .error(R.drawable.ic_error_outline_black_48px).into(coverPosterImageView);

        Picasso.with(getContext()).load(movieData.getSmallMoviePosterURL()).placeholder(R.drawable.ic_cached_black_48px)
            .error(R.drawable.ic_error_outline_black_48px).into(mainMoviePosterImageView);

        movieTitleTextView.setText(movieData.getOriginalTitle());
        genreTextView.setText(movieData.getGenre());

        // Duration and rating are shown as the raw String.valueOf of the numbers, with no unit or
        // rounding added here.
        String duration = String.valueOf(movieData.getDuration());
        runtimeTextView.setText(duration);

        // The release date is turned into display text by DateToNormalDateStringSetter; the exact
        // format comes from that class.
        DateToStringSetter dateToStringSetter = new DateToNormalDateStringSetter();
        String releaseDate = dateToStringSetter.getDateString(movieData.getReleaseDate());
        releaseDateTextView.setText(releaseDate);


        String rating = String.valueOf(movieData.getVoteRating());
        ratingTextView.setText(rating);

        taglineTextView.setText(movieData.getTagline());
        synopsisTextView.setText(movieData.getPlotSypnosis());

        // The controller gets the movie before any click listener exists, so save, unsave and
        // share can only act on this movie.
        additionalMovieButtonControllerInterface.setMovieData(movieData);
        bookmarkButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // Example: if isMovieSaved is true, the click calls unSavedMovie and the flag
                // becomes false, so the next click calls savedMovie. The flag flips after the
                // controller call whatever that call does.
                if (isMovieSaved)
                {
                    additionalMovieButtonControllerInterface.unSavedMovie();
                }
                else
                {
                    additionalMovieButtonControllerInterface.savedMovie();
                }

                isMovieSaved = !isMovieSaved;
            }
        });

        shareButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                additionalMovieButtonControllerInterface.shareMovie();

            }
        });

        // Runs after setMovieData, so when the controller is asked isMovieSaved it already knows
        // which movie the question is about.
        setInitialSavedState();
    }

    /**
     * Each flag maps to VISIBLE or GONE. GONE, unlike INVISIBLE, frees the space the view would
     * take. For example, (true, false, false) leaves only the progress bar while data loads.
     */
    @Override
    public void setVisibleMainLayout(boolean isLoadingDataProgressBarVisible, boolean isMovieDetailLayoutVisible, boolean isNoDataTextViewVisible)
    {
        if(isLoadingDataProgressBarVisible)
        {
            loadingDataProgressBar.setVisibility(View.VISIBLE);
        }
        else
        {
            loadingDataProgressBar.setVisibility(View.GONE);
        }

        if(isMovieDetailLayoutVisible)
        {
            movieDetailLayout.setVisibility(View.VISIBLE);
        }
        else
        {
            movieDetailLayout.setVisibility(View.GONE);
        }

        if(isNoDataTextViewVisible)
        {
            noDataTextView.setVisibility(View.VISIBLE);
        }
        else
        {
            noDataTextView.setVisibility(View.GONE);
        }
    }

    /**
     * The "more reviews" listener is attached only when the button is shown. Each call with true
     * installs a fresh listener in place of the old one, so repeated calls never stack handlers.
     */
    @Override
    public void setVisibleReviewList(boolean isReviewListRecyclerViewVisible, boolean isNoReviewTextViewVisible, boolean isMoreReviewButtonVisible)
    {
        if(isReviewListRecyclerViewVisible)
        {
            reviewListRecyclerView.setVisibility(View.VISIBLE);
        }
        else
        {
            reviewListRecyclerView.setVisibility(View.GONE);
        }

        if(isNoReviewTextViewVisible)
        {
            noReviewTextView.setVisibility(View.VISIBLE);
        }
        else
        {
            noReviewTextView.setVisibility(View.GONE);
        }

        if(isMoreReviewButtonVisible)
        {
            moreReviewButton.setVisibility(View.VISIBLE);
            moreReviewButton.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    movieInfoViewModelInterface.clickMoreReviewData();
                }
            });
        }
        else
        {
            moreReviewButton.setVisibility(View.GONE);
        }

    }

    /**
     * Same VISIBLE/GONE mapping for the video list and its empty-state text. The video section has
     * no "more" button.
     */
    @Override
    public void setVisibleVideoList(boolean isVideoListRecyclerViewVisible, boolean isNoVideoTextViewVisible)
    {
        if(isVideoListRecyclerViewVisible)
        {
            videoListRecyclerView.setVisibility(View.VISIBLE);
        }
        else
        {
            videoListRecyclerView.setVisibility(View.GONE);
        }

        if(isNoVideoTextViewVisible)
        {
            noVideoTextView.setVisibility(View.VISIBLE);
        }
        else
        {
            noVideoTextView.setVisibility(View.GONE);
        }
    }

    /**
     * Switches between the cast list and its empty text. When the "more" button is shown, its taps
     * go to clickMoreCastData on the movie info view model.
     */
    @Override
    public void setVisibleCastList(boolean isCastListRecyclerViewVisible, boolean isNoCastTextViewVisible, boolean isMoreCastButtonVisible)
    {
        if(isCastListRecyclerViewVisible)
        {
            castListRecyclerView.setVisibility(View.VISIBLE);
        }
        else
        {
            castListRecyclerView.setVisibility(View.GONE);
        }

        if(isNoCastTextViewVisible)
        {
            noCastTextView.setVisibility(View.VISIBLE);
        }
        else
        {
            noCastTextView.setVisibility(View.GONE);
        }

        if(isMoreCastButtonVisible)
        {
            moreCastButton.setVisibility(View.VISIBLE);
            moreCastButton.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    movieInfoViewModelInterface.clickMoreCastData();
                }
            });
        }
        else
        {
            moreCastButton.setVisibility(View.GONE);
        }

    }

    /**
     * Switches between the crew list and its empty text. When the "more" button is shown, its taps
     * go to clickMoreCrewData on the movie info view model.
     */
    @Override
    public void setVisibleCrewList(boolean isCrewListRecyclerViewVisible, boolean isNoCrewTextViewVisible, boolean isMoreCrewButtonVisible)
    {
        if(isCrewListRecyclerViewVisible)
        {
            crewListRecyclerView.setVisibility(View.VISIBLE);
        }
        else
        {
            crewListRecyclerView.setVisibility(View.GONE);
        }

        if(isNoCrewTextViewVisible)
        {
            noCrewTextView.setVisibility(View.VISIBLE);
        }
        else
        {
            noCrewTextView.setVisibility(View.GONE);
        }

        if(isMoreCrewButtonVisible)
        {
            moreCrewButton.setVisibility(View.VISIBLE);
            moreCrewButton.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    movieInfoViewModelInterface.clickMoreCrewData();
                }
            });
        }
        else
        {
            moreCrewButton.setVisibility(View.GONE);
        }
    }

    /**
     * Links both ways: the fragment keeps the view model, and the view model gets this fragment as
     * its view, so its callbacks such as sendMovieDetail reach this instance.
     */
    @Override
    public void setMovieDetailViewModelInterface(MovieDetailViewModelInterface movieDetailViewModelInterface)
    {
        this.movieDetailViewModelInterface = movieDetailViewModelInterface;
        this.movieDetailViewModelInterface.setMovieDetailViewInterface(this);
    }

    /**
     * Same two-way link for the movie info view model, which drives the lists, their visibility
     * and the "more" buttons.
     */
    @Override
    public void setMovieInfoViewModelInterface(MovieInfoViewModelInterface movieInfoViewModelInterface)
    {
        this.movieInfoViewModelInterface = movieInfoViewModelInterface;
        this.movieInfoViewModelInterface.setMovieInfoViewInterface(this);
    }

    /**
     * Unlike cast, crew and video, no OnDataChooseListener is attached to the review adapter here.
     */
    @Override
    public void sendReviewData(ArrayList<ReviewData> reviewDatas)
    {
        setAdditionalMovieDetailRecyclerView(new InvolvedPeopleWorkListRecycleViewAdapter<>(reviewDatas, getContext(),true),
            new LinearLayoutManager(getContext()), reviewListRecyclerView);
    }

    /**
     * The cast adapter reports a chosen row through OnMovieCastChoosedListener, which passes it on
     * to the movie info view model.
     */
    @Override
    public void sendCastData(ArrayList<CastData> castDatas)
    {
        InvolvedPeopleWorkListRecycleViewAdapter<CastData> castDataListRecycleViewAdapter = new
            InvolvedPeopleWorkListRecycleViewAdapter<>(castDatas,getContext(),true);
            castDataListRecycleViewAdapter.setOnDataChooseListener(new OnMovieCastChoosedListener());


        setAdditionalMovieDetailRecyclerView(castDataListRecycleViewAdapter,
            new LinearLayoutManager(getContext()), castListRecyclerView);
    }

    /**
     * The crew adapter reports a chosen row through OnMovieCrewChoosedListener.
     */
    @Override
    public void sendCrewData(ArrayList<CrewData> crewDatas)
    {
        InvolvedPeopleWorkListRecycleViewAdapter<CrewData> crewDataListRecycleViewAdapter = new
            InvolvedPeopleWorkListRecycleViewAdapter<>(crewDatas, getContext(), true);

        crewDataListRecycleViewAdapter.setOnDataChooseListener(new OnMovieCrewChoosedListener());

        setAdditionalMovieDetailRecyclerView(crewDataListRecycleViewAdapter,
            new LinearLayoutManager(getContext()), crewListRecyclerView);

    }

    /**
     * Only the video list uses a horizontal LinearLayoutManager (reverseLayout false, so the first
     * item sits at the start). The other lists stack vertically.
     */
    @Override
    public void sendVideoData(ArrayList<VideoData> videoDatas)
    {
        VideoDataListRecyclerViewAdapter videoDataListRecyclerViewAdapter = new VideoDataListRecyclerViewAdapter(videoDatas);
        videoDataListRecyclerViewAdapter.setOnDataChooseListener(new OnMovieVideoChoosedListener());

        setAdditionalMovieDetailRecyclerView(videoDataListRecyclerViewAdapter,
            new LinearLayoutManager(getContext(),LinearLayoutManager.HORIZONTAL,false), videoListRecyclerView);
    }

    /**
     * Two-way link with the bookmark and share controller, so that movieHasBeenSaved and
     * movieHasBeenNotSaved can be called on this fragment.
     */
    @Override
    public void setAdditionalMovieButtonControllerInterface(AdditionalMovieButtonControllerInterface additionalMovieButtonControllerInterface)
    {
        this.additionalMovieButtonControllerInterface = additionalMovieButtonControllerInterface;
        this.additionalMovieButtonControllerInterface.setAdditionalMovieButtonViewInterface(this);
    }


    /**
     * Sets the bookmark_border icon with the unSaved_label text. movieHasBeenNotSaved sets the
     * other pair, and setInitialSavedState picks between the two.
     */
    @Override
    public void movieHasBeenSaved()
    {
        bookmarkImage.setImageDrawable(ContextCompat.getDrawable(getContext(),R.drawable.ic_bookmark_border_white_24px));
        bookmarkText.setText(R.string.unSaved_label);

    }

    @Override
    public void movieHasBeenNotSaved()
    {
        bookmarkImage.setImageDrawable(ContextCompat.getDrawable(getContext(),R.drawable.ic_bookmark_white_24px));
        bookmarkText.setText(R.string.saved_label);
    }

    /**
     * Registers the collapse listener, then makes the bound toolbar the activity's support action
     * bar with an Up arrow and an empty title, so nothing is drawn over the cover poster while the
     * bar is expanded.
     */
    private void setToolbar()
    {

        // Colour the toolbar once the app bar is fully collapsed, make it transparent again when it expands
        movieDetailAppBar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener()
        {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset)
            {
                // Example: with a total scroll range of 400, the threshold is -400. The offset
                // runs from 0 when expanded to -400 when fully collapsed, so -399 still takes the
                // transparent branch and only -400 colours the bar. The flag checks stop the
                // animation from restarting on every offset event.
                int heightCoverPoster = appBarLayout.getTotalScrollRange();
                heightCoverPoster *= -1;

                if (verticalOffset > heightCoverPoster)
                {
                    if (isToolbarColoured)
                    {
                        setTransparentActionBar();
                        isToolbarColoured = false;
                    }
                }
                else
                {
                    if (!isToolbarColoured)
                    {
                        setAppBarActionBar();
                        isToolbarColoured = true;
                    }

                }
            }
        });

        // The host must be an AppCompatActivity, otherwise this cast throws ClassCastException.
        AppCompatActivity appCompatActivity = (AppCompatActivity) getActivity();
        appCompatActivity.setSupportActionBar(appBarMovieDetailToolbar);
        appCompatActivity.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        appCompatActivity.getSupportActionBar().setDisplayShowTitleEnabled(true);
        appCompatActivity.getSupportActionBar().setTitle("");
    }

    /**
     * Fades the toolbar from colorPrimary to transparent over 100 ms. ArgbEvaluator blends each
     * colour channel, and every animation frame sets the toolbar background. The title is cleared
     * so it does not sit over the poster.
     */
    private void setTransparentActionBar()
    {
        int colorFrom = ContextCompat.getColor(getContext(), R.color.colorPrimary);
        int colorTo = ContextCompat.getColor(getContext(), android.R.color.transparent);
        ValueAnimator colorAnimation = ValueAnimator.ofObject(new ArgbEvaluator(), colorFrom, colorTo);
        colorAnimation.setDuration(100);
        colorAnimation.addUpdateListener(new ValueAnimator.AnimatorUpdateListener()
        {
            @Override
            public void onAnimationUpdate(ValueAnimator animator)
            {
                appBarMovieDetailToolbar.setBackgroundColor((int) animator.getAnimatedValue());
            }
        });
        colorAnimation.start();

        AppCompatActivity appCompatActivity = (AppCompatActivity) getActivity();
        appCompatActivity.getSupportActionBar().setTitle("");
    }


    /**
     * The reverse fade, from transparent to colorPrimary over 100 ms. It then shows the movie's
     * original title, read from the movieData field that sendMovieDetail stores.
     */
    private void setAppBarActionBar()
    {
        int colorFrom = ContextCompat.getColor(getContext(), android.R.color.transparent);
        int colorTo = ContextCompat.getColor(getContext(), R.color.colorPrimary);
        ValueAnimator colorAnimation = ValueAnimator.ofObject(new ArgbEvaluator(), colorFrom, colorTo);
        colorAnimation.setDuration(100);
        colorAnimation.addUpdateListener(new ValueAnimator.AnimatorUpdateListener()
        {
            @Override
            public void onAnimationUpdate(ValueAnimator animator)
            {
                appBarMovieDetailToolbar.setBackgroundColor((int) animator.getAnimatedValue());
            }
        });
        colorAnimation.start();

        AppCompatActivity appCompatActivity = (AppCompatActivity) getActivity();
        appCompatActivity.getSupportActionBar().setTitle(movieData.getOriginalTitle());
    }

    /**
     * Asks the detail view model first and the info view model second. The results come back
     * through the send and setVisible methods of this fragment.
     */
    private void getData()
    {
        movieDetailViewModelInterface.requestData();
        movieInfoViewModelInterface.requestData();
    }

    /**
     * clearFocus runs before the adapter is installed. setHasFixedSize(true) tells the
     * RecyclerView that its own size does not depend on adapter contents, which lets it skip
     * re-measuring itself when items change.
     */
    private void setAdditionalMovieDetailRecyclerView(RecyclerView.Adapter adapter, RecyclerView.LayoutManager layoutManager,
                                                      RecyclerView recyclerView)
    {
        recyclerView.clearFocus();
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setHasFixedSize(true);
    }

    /**
     * Syncs both the bookmark UI and the isMovieSaved flag with the controller. For example, if
     * the controller reports true, the icon and label for the saved state are set and the next
     * click will unsave.
     */
    private void setInitialSavedState()
    {
        boolean isSaved = additionalMovieButtonControllerInterface.isMovieSaved();

        if(isSaved)
        {
            movieHasBeenSaved();
        }
        else
        {
            movieHasBeenNotSaved();
        }

        isMovieSaved = isSaved;
    }
    /**
     * Sends a tapped cast entry to clickItemCastData on the movie info view model.
     */
    private class OnMovieCastChoosedListener implements OnDataChooseListener<CastData>
    {
        @Override
        public void OnDataChoose(CastData castData)
        {
            movieInfoViewModelInterface.clickItemCastData(castData);
        }
    }

    /**
     * Sends a tapped crew entry to clickItemCrewData on the movie info view model.
     */
    private class OnMovieCrewChoosedListener implements OnDataChooseListener<CrewData>
    {
        @Override
        public void OnDataChoose(CrewData crewData)
        {
            movieInfoViewModelInterface.clickItemCrewData(crewData);
        }
    }

    /**
     * This forwards a chosen video to the movie info view model.
     */
    private class OnMovieVideoChoosedListener implements OnDataChooseListener<VideoData>
    {
        @Override
        public void OnDataChoose(VideoData videoData)
        {
            movieInfoViewModelInterface.clickItemVideoData(videoData);
        }
    }
}
