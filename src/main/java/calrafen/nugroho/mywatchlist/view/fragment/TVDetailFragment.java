/*
 * Fills the TV show detail screen from three collaborators: a detail view model, an info view
 * model for cast, crew and videos, and a controller for the bookmark and share buttons. Each one
 * is attached by its setter, which also registers this fragment back with it. onCreateView binds
 * the views, sets up the collapsing toolbar and then asks both view models for data. Results come
 * back through the send and setVisible callbacks, which fill text, images and lists and switch
 * which parts are shown. Clicks on rows and buttons go back to the matching view model or
 * controller, and sendTVDetail keeps the show so the toolbar can later show its title.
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
import calrafen.nugroho.mywatchlist.data.model.TVData;
import calrafen.nugroho.mywatchlist.data.model.VideoData;
import calrafen.nugroho.mywatchlist.helper.converter.dateToString.DateToNormalDateStringSetter;
import calrafen.nugroho.mywatchlist.helper.converter.dateToString.DateToStringSetter;
import calrafen.nugroho.mywatchlist.helper.eventHandlerInterface.OnDataChooseListener;
import calrafen.nugroho.mywatchlist.view.recyclerViewAdapter.InvolvedPeopleWorkListRecycleViewAdapter;
import calrafen.nugroho.mywatchlist.view.recyclerViewAdapter.VideoDataListRecyclerViewAdapter;
import calrafen.nugroho.mywatchlist.viewModelController.TVDetailFragment.AdditionalButtonController.AdditionalTVButtonControllerInterface;
import calrafen.nugroho.mywatchlist.viewModelController.TVDetailFragment.AdditionalButtonController.AdditionalTVButtonViewInterface;
import calrafen.nugroho.mywatchlist.viewModelController.TVDetailFragment.TVDetailViewModel.TVDetailViewInterface;
import calrafen.nugroho.mywatchlist.viewModelController.TVDetailFragment.TVDetailViewModel.TVDetailViewModelInterface;
import calrafen.nugroho.mywatchlist.viewModelController.TVDetailFragment.TVInfoViewModel.TVInfoViewInterface;
import calrafen.nugroho.mywatchlist.viewModelController.TVDetailFragment.TVInfoViewModel.TVInfoViewModelInterface;

import java.util.ArrayList;

/**
 * Shows one TV show: details, cast, crew and videos, with the bookmark and share buttons. The
 * three view model/controller interfaces must be set before the view is created.
 */
public class TVDetailFragment extends Fragment implements TVDetailViewInterface, TVInfoViewInterface,
    AdditionalTVButtonViewInterface
{

    @BindView(R.id.tv_detail_layout)
    CoordinatorLayout tvDetailLayout;
    @BindView(R.id.toolbar_tv_detail_appbar)
    Toolbar appbarTvDetailToolbar;
    @BindView(R.id.appbar_tv_detail)
    AppBarLayout tvDetailAppBar;
    @BindView(R.id.iv_cover_poster)
    ImageView coverPosterImageView;
    @BindView(R.id.iv_main_tv_poster)
    ImageView mainTVPosterImageView;
    @BindView(R.id.txt_tv_title)
    TextView movieTitleTextView;
    @BindView(R.id.txt_genre)
    TextView genreTextView;
    @BindView(R.id.txt_episode_season)
    TextView episodeSeasonTextView;
    @BindView(R.id.txt_rating)
    TextView ratingTextView;
    @BindView(R.id.txt_first_release)
    TextView firstReleaseDateTextView;
    @BindView(R.id.txt_sypnosis)
    TextView synopsisTextView;
    @BindView(R.id.txt_network)
    TextView networkTextView;
    @BindView(R.id.txt_series_status)
    TextView seriesStatusTextView;
    @BindView(R.id.rv_cast_list)
    RecyclerView castListRecyclerView;
    @BindView(R.id.btn_more_cast)
    Button moreCastButton;
    @BindView(R.id.txt_no_cast)
    TextView noCastTextView;
    @BindView(R.id.rv_crew_list)
    RecyclerView crewListRecyclerView;
    @BindView(R.id.txt_no_crew)
    TextView noCrewTextView;
    @BindView(R.id.btn_more_crew)
    Button moreCrewButton;
    @BindView(R.id.rv_video_list)
    RecyclerView videoListRecyclerView;
    @BindView(R.id.txt_no_video)
    TextView noVideoTextView;
    @BindView(R.id.layout_bookmark)
    ConstraintLayout bookmarkButton;
    @BindView(R.id.saved_image)
    ImageView bookmarkImage;
    @BindView(R.id.saved_text)
    TextView bookmarkText;
    @BindView(R.id.layout_share)
    ConstraintLayout shareButton;
    @BindView(R.id.pb_loading_data)
    ProgressBar loadingDataProgressBar;
    @BindView(R.id.txt_no_data)
    TextView noDataTextView;

    /**
     * True while the toolbar shows the coloured bar, false while it is transparent.
     */
    private boolean isToolbarColored = false;
    /**
     * Local copy of the bookmark state. It is read from the controller in setInitialSavedState and
     * flipped after each bookmark click, and it decides whether the next click calls savedTV or
     * unSavedTV.
     */
    private boolean isTVSaved = false;

    private AdditionalTVButtonControllerInterface additionalTVButtonControllerInterface;

    private TVDetailViewModelInterface tvDetailViewModelInterface;

    private TVInfoViewModelInterface tvInfoViewModelInterface;

    /**
     * The show last passed to sendTVDetail; stays null until then, and the toolbar listener reads
     * its title when the app bar fully collapses.
     */
    private TVData tvData;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        // Without this, onOptionsItemSelected is not called for the toolbar's up button.
        setHasOptionsMenu(true);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
    {
        View view = inflater.inflate(R.layout.tv_detail_layout, container, false);

        // Binding comes first because setToolbar and getData both touch bound views, and the view
        // models may report back through the visibility and send callbacks as soon as data is
        // requested.
        ButterKnife.bind(this, view);
        setToolbar();
        // Relies on setTVDetailViewModelInterface and setTVInfoViewModelInterface having run
        // before the view is created; otherwise the interface fields are still null here.
        getData();

        return view;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        if (item.getItemId() == android.R.id.home)
        {
            getActivity().onBackPressed();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void sendTVDetail(TVData tvData)
    {
        this.tvData = tvData;

        // Both images load asynchronously: the placeholder shows while loading, and the error
        // drawable replaces it if the load fails.
        Picasso.with(getContext()).load(tvData.getBackdropImageFullURL()).placeholder(R.drawable.ic_cached_black_48px)
            .error(R.drawable.ic_error_outline_black_48px).into(coverPosterImageView);

        Picasso.with(getContext()).load(tvData.getSmallTvPosterURL()).placeholder(R.drawable.ic_cached_black_48px)
            .error(R.drawable.ic_error_outline_black_48px).into(mainTVPosterImageView);

        movieTitleTextView.setText(tvData.getOriginalTitle());
        genreTextView.setText(tvData.getGenre());
        // The string resource receives the episode count as its first format argument and the
        // season count as its second.
        episodeSeasonTextView.setText(getString(R.string.tv_detail_episode_season, tvData.getEpisode(), tvData.getSeason()));
        ratingTextView.setText(String.valueOf(tvData.getVoteRating()));

        DateToStringSetter dateToStringSetter = new DateToNormalDateStringSetter();
        firstReleaseDateTextView.setText(dateToStringSetter.getDateString(tvData.getFirstReleaseDate()));

        synopsisTextView.setText(tvData.getPlotSypnosis());
        networkTextView.setText(tvData.getAvailableOnNetwork());
        seriesStatusTextView.setText(tvData.getSeriesStatus());

        // The controller needs the show before setInitialSavedState asks whether it is saved.
        additionalTVButtonControllerInterface.setTVData(tvData);
        // setOnClickListener replaces any earlier listener, so a repeated sendTVDetail call leaves
        // one bookmark handler, not several.
        bookmarkButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                if (isTVSaved)
                {
                    additionalTVButtonControllerInterface.unSavedTV();
                }
                else
                {
                    additionalTVButtonControllerInterface.savedTV();
                }

                // The flag flips whatever the controller does with the request; the icon and label
                // are changed only through tvHasBeenSaved and tvHasBeenNotSaved, not here.
                isTVSaved = !isTVSaved;
            }
        });

        shareButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                additionalTVButtonControllerInterface.shareTV();
            }
        });

        // Runs last so the controller already holds this show from setTVData when it is asked
        // whether the show is saved.
        setInitialSavedState();
    }

    @Override
    public void setVisibleMainLayout(boolean loadingBarVisible, boolean mainLayoutVisible, boolean errorBarVisible)
    {
        loadingDataProgressBar.setVisibility(loadingBarVisible ? View.VISIBLE : View.GONE);
        // The loading bar and no-data text lie outside tvDetailLayout, so either can be shown
        // while the main layout is gone.
        tvDetailLayout.setVisibility(mainLayoutVisible ? View.VISIBLE : View.GONE);
        noDataTextView.setVisibility(errorBarVisible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setVisibleCastList(boolean visibleList, boolean visibleMessage, boolean visibleMoreButton)
    {
        castListRecyclerView.setVisibility(visibleList ? View.VISIBLE : View.GONE);
        noCastTextView.setVisibility(visibleMessage ? View.VISIBLE : View.GONE);
        moreCastButton.setVisibility(visibleMoreButton ? View.VISIBLE : View.GONE);

        // The click handler is attached only when the button is made visible; a listener attached
        // earlier stays on the button if a later call hides it.
        if (visibleMoreButton)
        {
            moreCastButton.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    tvInfoViewModelInterface.clickMoreCastData();
                }
            });
        }
    }

    @Override
    public void setVisibleCrewList(boolean visibleList, boolean visibleMessage, boolean visibleMoreButton)
    {
        crewListRecyclerView.setVisibility(visibleList ? View.VISIBLE : View.GONE);
        noCrewTextView.setVisibility(visibleMessage ? View.VISIBLE : View.GONE);
        moreCrewButton.setVisibility(visibleMoreButton ? View.VISIBLE : View.GONE);

        if (visibleMoreButton)
        {
            moreCrewButton.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    tvInfoViewModelInterface.clickMoreCrewData();
                }
            });
        }
    }

    @Override
    public void setVisibleVideoList(boolean visibleList, boolean visibleMessage)
    {
        videoListRecyclerView.setVisibility(visibleList ? View.VISIBLE : View.GONE);
        noVideoTextView.setVisibility(visibleMessage ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setTVDetailViewModelInterface(TVDetailViewModelInterface tvDetailViewModelInterface)
    {
        this.tvDetailViewModelInterface = tvDetailViewModelInterface;
        this.tvDetailViewModelInterface.setTVDetailViewInterface(this);
    }

    @Override
    public void setTVInfoViewModelInterface(TVInfoViewModelInterface tvInfoViewModelInterface)
    {
        this.tvInfoViewModelInterface = tvInfoViewModelInterface;
        this.tvInfoViewModelInterface.setTvInfoViewInterface(this);
    }

    @Override
    public void setAdditionalTVButtonControllerInterface(AdditionalTVButtonControllerInterface additionalTVButtonControllerInterface)
    {
        this.additionalTVButtonControllerInterface = additionalTVButtonControllerInterface;
        this.additionalTVButtonControllerInterface.setAdditionalTVButtonViewInterface(this);
    }

    @Override
    public void sendCastData(ArrayList<CastData> castDatas)
    {
        // A click on a cast row forwards that CastData item to clickItemCastData on the info view
        // model.
        InvolvedPeopleWorkListRecycleViewAdapter<CastData> castDataListRecycleViewAdapter = new
            InvolvedPeopleWorkListRecycleViewAdapter<>(castDatas, getContext(), true);
        castDataListRecycleViewAdapter.setOnDataChooseListener(new OnDataChooseListener<CastData>()
        {
            @Override
            public void OnDataChoose(CastData castData)
            {
                tvInfoViewModelInterface.clickItemCastData(castData);
            }
        });

        setAdditionalTVDetailRecyclerView(castDataListRecycleViewAdapter,
            new LinearLayoutManager(getContext()), castListRecyclerView);
    }

    @Override
    public void sendCrewData(ArrayList<CrewData> crewDatas)
    {
        // Built the same way as the cast list; a click on a crew row goes to clickItemCrewData.
        InvolvedPeopleWorkListRecycleViewAdapter<CrewData> crewDataListRecycleViewAdapter = new
            InvolvedPeopleWorkListRecycleViewAdapter<>(crewDatas, getContext(), true);
        crewDataListRecycleViewAdapter.setOnDataChooseListener(new OnDataChooseListener<CrewData>()
        {
            @Override
            public void OnDataChoose(CrewData crewData)
            {
                tvInfoViewModelInterface.clickItemCrewData(crewData);
            }
        });

        setAdditionalTVDetailRecyclerView(crewDataListRecycleViewAdapter,
            new LinearLayoutManager(getContext()), crewListRecyclerView);
    }

    @Override
    public void sendVideoData(ArrayList<VideoData> videoDatas)
    {
        // Unlike the cast and crew adapters, this one takes only the list, with no context or
        // flag.
        VideoDataListRecyclerViewAdapter videoDataListRecyclerViewAdapter = new VideoDataListRecyclerViewAdapter(videoDatas);
        videoDataListRecyclerViewAdapter.setOnDataChooseListener(new OnDataChooseListener<VideoData>()
        {
            @Override
            public void OnDataChoose(VideoData videoData)
            {
                tvInfoViewModelInterface.clickItemVideoData(videoData);
            }
        });

        // Videos scroll horizontally, while cast and crew use vertical lists.
        setAdditionalTVDetailRecyclerView(videoDataListRecyclerViewAdapter,
            new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false), videoListRecyclerView);
    }

    /**
     * In the saved state, the button shows the unSaved label and the border icon: the label names
     * the action a click will take.
     */
    @Override
    public void tvHasBeenSaved()
    {
        bookmarkImage.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_bookmark_border_white_24px));
        bookmarkText.setText(R.string.unSaved_label);
    }

    @Override
    public void tvHasBeenNotSaved()
    {
        // Opposite of tvHasBeenSaved: the filled icon and the saved label, naming the save action
        // a click will take.
        bookmarkImage.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_bookmark_white_24px));
        bookmarkText.setText(R.string.saved_label);
    }

    /**
     * Makes the toolbar the activity's action bar with an up button and an empty title, and keeps
     * its colour and title in step with how far the app bar is collapsed.
     */
    private void setToolbar()
    {
        // Colour the toolbar once the app bar is fully collapsed, make it transparent again when it expands
        tvDetailAppBar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener()
        {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset)
            {
                // verticalOffset runs from 0 when fully expanded down to minus the total scroll
                // range when fully collapsed. With a range of 400, an offset of -250 is greater
                // than -400, so the bar counts as not collapsed; only -400 itself takes the else
                // branch. The isToolbarColored flag makes each colour change run once per crossing
                // rather than on every scroll event.
                if (verticalOffset > -appBarLayout.getTotalScrollRange())
                {
                    if (isToolbarColored)
                    {
                        animateToolbarColor(R.color.colorPrimary, R.color.transparent, "");
                        isToolbarColored = false;
                    }
                }
                else if (!isToolbarColored)
                {
                    // Reads the title from tvData, so this branch depends on sendTVDetail having
                    // stored the show before the app bar is first fully collapsed.
                    animateToolbarColor(R.color.transparent, R.color.colorPrimary, tvData.getOriginalTitle());
                    isToolbarColored = true;
                }
            }
        });

        // The cast throws ClassCastException unless the host activity is an AppCompatActivity.
        AppCompatActivity appCompatActivity = (AppCompatActivity) getActivity();
        appCompatActivity.setSupportActionBar(appbarTvDetailToolbar);
        appCompatActivity.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        appCompatActivity.getSupportActionBar().setDisplayShowTitleEnabled(true);
        // The title starts empty and is only filled in by animateToolbarColor once the app bar
        // collapses.
        appCompatActivity.getSupportActionBar().setTitle("");
    }

    /**
     * Fades the toolbar background from one colour resource to another over 100 ms; ArgbEvaluator
     * blends the alpha, red, green and blue channels separately, so fading to the transparent
     * colour also fades the alpha.
     */
    private void animateToolbarColor(int colorFromID, int colorToID, String title)
    {
        int colorFrom = ContextCompat.getColor(getContext(), colorFromID);
        int colorTo = ContextCompat.getColor(getContext(), colorToID);
        ValueAnimator colorAnimation = ValueAnimator.ofObject(new ArgbEvaluator(), colorFrom, colorTo);
        colorAnimation.setDuration(100);
        colorAnimation.addUpdateListener(new ValueAnimator.AnimatorUpdateListener()
        {
            @Override
            public void onAnimationUpdate(ValueAnimator animator)
            {
                // ArgbEvaluator yields an Integer colour, so the cast to int is what
                // setBackgroundColor expects on each frame.
                appbarTvDetailToolbar.setBackgroundColor((int) animator.getAnimatedValue());
            }
        });
        colorAnimation.start();

        ((AppCompatActivity) getActivity()).getSupportActionBar().setTitle(title);
    }

    private void getData()
    {
        // The two requests are independent: the detail view model answers through sendTVDetail and
        // setVisibleMainLayout, the info view model through the cast, crew and video callbacks.
        tvDetailViewModelInterface.requestData();
        tvInfoViewModelInterface.requestData();
    }

    /**
     * Shared setup for the cast, crew and video lists; only the adapter, the layout manager and
     * the target RecyclerView differ between calls.
     */
    private void setAdditionalTVDetailRecyclerView(RecyclerView.Adapter adapter, RecyclerView.LayoutManager layoutManager,
                                                   RecyclerView recyclerView)
    {
        recyclerView.clearFocus();
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(layoutManager);
        // Declares that the RecyclerView's own size does not depend on how many items its adapter
        // holds.
        recyclerView.setHasFixedSize(true);
    }

    private void setInitialSavedState()
    {
        // The controller answers for the show given by setTVData in sendTVDetail; the result picks
        // which of the two bookmark looks is shown first.
        isTVSaved = additionalTVButtonControllerInterface.isTVSaved();

        if (isTVSaved)
        {
            tvHasBeenSaved();
        }
        else
        {
            tvHasBeenNotSaved();
        }
    }
}
