/*
 * Shows one person's page: a collapsing app bar with cover and profile images, the personal
 * details, the role and filmography counts, and four credit lists for movie cast, movie crew, TV
 * cast and TV crew. Two view models drive it through the view interfaces it implements. Each view
 * model setter also registers this fragment back with its view model. onCreateView binds the views
 * and then asks both for data, and the answers come back through sendPeopleDetail, the send...Data
 * methods and the visibility setters. Item taps and "more" button taps are handed straight back to
 * the info view model.
 */
package calrafen.nugroho.mywatchlist.view.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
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
import calrafen.nugroho.mywatchlist.data.model.CreditCastData;
import calrafen.nugroho.mywatchlist.data.model.CreditCrewData;
import calrafen.nugroho.mywatchlist.data.model.PeopleData;
import calrafen.nugroho.mywatchlist.helper.converter.dateToString.DateToNormalDateStringSetter;
import calrafen.nugroho.mywatchlist.helper.eventHandlerInterface.OnDataChooseListener;
import calrafen.nugroho.mywatchlist.view.recyclerViewAdapter.InvolvedPeopleWorkListRecycleViewAdapter;
import calrafen.nugroho.mywatchlist.viewModelController.peopleDetailFragment.peopleDetailViewModel.PeopleDetailViewInterface;
import calrafen.nugroho.mywatchlist.viewModelController.peopleDetailFragment.peopleDetailViewModel.PeopleDetailViewModelInterface;
import calrafen.nugroho.mywatchlist.viewModelController.peopleDetailFragment.peopleInfoViewModel.PeopleInfoViewInterface;
import calrafen.nugroho.mywatchlist.viewModelController.peopleDetailFragment.peopleInfoViewModel.PeopleInfoViewModelInterface;

import java.util.ArrayList;

/**
 * A person's page: details from PeopleDetailViewModel and the four credit lists from
 * PeopleInfoViewModel. Both view models must be set before the view is created.
 */
public class PeopleDetailFragment extends Fragment implements PeopleDetailViewInterface, PeopleInfoViewInterface
{

    /**
     * The person's content, hidden or shown by setVisibleMainLayout.
     */
    @BindView(R.id.people_detail_layout)
    CoordinatorLayout peopleDetailLayout;
    /**
     * The toolbar inside the app bar; setToolbar makes it the activity's action bar.
     */
    @BindView(R.id.toolbar_tv_detail_appbar)
    Toolbar appbarPeopleDetailToolbar;
    @BindView(R.id.appbar_people_detail)
    AppBarLayout appBarPeopleDetail;
    @BindView(R.id.iv_cover_people)
    ImageView coverPosterImageView;
    @BindView(R.id.iv_main_people_poster)
    ImageView mainPeoplePosterImageView;
    @BindView(R.id.txt_people_name)
    TextView peopleNameTextView;
    @BindView(R.id.txt_birthplace)
    TextView placeOfBirthTextView;
    @BindView(R.id.txt_roles)
    TextView rolesTextView;
    @BindView(R.id.txt_filmography)
    TextView filmographyTextView;
    @BindView(R.id.txt_birthday)
    TextView birthdayDateTextView;
    @BindView(R.id.txt_also_known_as)
    TextView alsoKnownAsTextView;
    @BindView(R.id.txt_biography)
    TextView biographyTextView;
    @BindView(R.id.rv_movie_cast_list)
    RecyclerView movieCastListRecyclerView;
    @BindView(R.id.btn_more_movie_casts)
    Button moreMovieCastButton;
    @BindView(R.id.txt_no_movie_casts)
    TextView nomovieCastTextView;
    @BindView(R.id.rv_tv_show_cast_list)
    RecyclerView tvCastListRecyclerView;
    @BindView(R.id.btn_more_tv_show_casts)
    Button moretvCastButton;
    @BindView(R.id.txt_no_tv_cast)
    TextView notvCastTextView;
    @BindView(R.id.rv_movie_filmography_list)
    RecyclerView movieCrewListRecyclerView;
    @BindView(R.id.txt_no_movie_filmography)
    TextView noMovieCrewTextView;
    @BindView(R.id.btn_more_movie_filmography)
    Button moreMovieCrewButton;
    @BindView(R.id.rv_tv_filmography_list)
    RecyclerView tvCrewListRecyclerView;
    @BindView(R.id.btn_more_tv_filmography)
    Button moreTVCrewButton;
    @BindView(R.id.txt_no_tv_filmography)
    TextView noTVCrewTextView;
    /**
     * Toggled by setVisibleMainLayout together with the main layout and the error text.
     */
    @BindView(R.id.pb_loading_data)
    ProgressBar loadingDataProgressBar;
    /**
     * Shown only when setVisibleMainLayout is told the error is visible.
     */
    @BindView(R.id.txt_no_data)
    TextView noDataTextView;

    /**
     * Set by setPeopleDetailViewModelInterface; onCreateView calls requestData on it, so it stays
     * null until that setter runs.
     */
    private PeopleDetailViewModelInterface peopleDetailViewModelInterface;

    private PeopleInfoViewModelInterface peopleInfoViewModelInterface;

    /**
     * The last person received; null until sendPeopleDetail runs, which the app bar listener
     * checks before showing the name.
     */
    private PeopleData peopleData;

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
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.people_detail_layout, container, false);

        // Views are bound before the toolbar is set and the data requested, because the view
        // models call back into this fragment's setters.
        ButterKnife.bind(this, view);
        setToolbar();

        // Both requests start on every view creation, so a recreated view asks again; results come
        // back through this fragment's interface methods.
        peopleDetailViewModelInterface.requestData();
        peopleInfoViewModelInterface.requestData();

        return view;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        // The up arrow acts like the system back button.
        if (item.getItemId() == android.R.id.home)
        {
            getActivity().onBackPressed();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void sendPeopleDetail(PeopleData peopleData)
    {
        // Stored so the app bar listener can show the name once the bar collapses.
        this.peopleData = peopleData;

        // The backdrop fills the cover; the placeholder shows while the image loads and the error
        // icon replaces it if loading fails.
        Picasso.with(getContext()).load(peopleData.getBackdropImageFullURL()).placeholder(R.drawable.ic_cached_black_48px)
            .error(R.drawable.ic_error_outline_black_48px).into(coverPosterImageView);

        // The small profile image goes into the round poster view, with the same placeholder and
        // error icons.
        Picasso.with(getContext()).load(peopleData.getSmallProfileImageURL()).placeholder(R.drawable.ic_cached_black_48px)
            .error(R.drawable.ic_error_outline_black_48px).into(mainPeoplePosterImageView);

        peopleNameTextView.setText(peopleData.getName());
        birthdayDateTextView.setText(new DateToNormalDateStringSetter().getDateString(peopleData.getBirthtdayDate()));
        placeOfBirthTextView.setText(peopleData.getPlaceOfBirth());
        alsoKnownAsTextView.setText(peopleData.getOthersName());
        biographyTextView.setText(peopleData.getBiography());
    }

    /**
     * The view model sends the flags as loading, main layout and error, the order the movie and TV
     * detail view models use.
     */
    @Override
    public void setVisibleMainLayout(boolean isLoadingVisible, boolean isMainLayoutVisible, boolean isErrorVisible)
    {
        // Each flag sets one view on its own: for example true, false, false shows only the
        // spinner. GONE also frees the view's layout space.
        loadingDataProgressBar.setVisibility(isLoadingVisible ? View.VISIBLE : View.GONE);
        peopleDetailLayout.setVisibility(isMainLayoutVisible ? View.VISIBLE : View.GONE);
        noDataTextView.setVisibility(isErrorVisible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setPeopleDetailViewModelInterface(PeopleDetailViewModelInterface peopleDetailViewModelInterface)
    {
        this.peopleDetailViewModelInterface = peopleDetailViewModelInterface;
        // Links both ways; it must be called before onCreateView, which calls requestData.
        this.peopleDetailViewModelInterface.setPeopleDetailViewInterface(this);
    }

    @Override
    public void setPeopleInfoViewModelInterface(PeopleInfoViewModelInterface peopleInfoViewModelInterface)
    {
        this.peopleInfoViewModelInterface = peopleInfoViewModelInterface;
        // The same two-way link as for the detail view model; this one must also run before
        // onCreateView.
        this.peopleInfoViewModelInterface.setPeopleInfoViewInterface(this);
    }

    @Override
    public void setVisibleMovieCastList(boolean isVisible, boolean isEmpty, boolean canMore)
    {
        // setOnClickListener replaces any earlier listener, so repeated calls still leave exactly
        // one on the button; the same holds for the three setters below.
        setVisibleCreditList(movieCastListRecyclerView, nomovieCastTextView, moreMovieCastButton, isVisible, isEmpty, canMore);
        moreMovieCastButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // Only forwards the tap to the info view model.
                peopleInfoViewModelInterface.clickMoreMovieCastData();
            }
        });
    }

    @Override
    public void setVisibleMovieCrewList(boolean isVisible, boolean isEmpty, boolean canMore)
    {
        // Uses the movie crew views and button, not the cast ones.
        setVisibleCreditList(movieCrewListRecyclerView, noMovieCrewTextView, moreMovieCrewButton, isVisible, isEmpty, canMore);
        moreMovieCrewButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                peopleInfoViewModelInterface.clickMoreMovieCrewData();
            }
        });
    }

    @Override
    public void setVisibleTVCastList(boolean isVisible, boolean isEmpty, boolean canMore)
    {
        // Uses the TV cast views and button.
        setVisibleCreditList(tvCastListRecyclerView, notvCastTextView, moretvCastButton, isVisible, isEmpty, canMore);
        moretvCastButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                peopleInfoViewModelInterface.clickMoreTVCastData();
            }
        });
    }

    @Override
    public void setVisibleTVCrewList(boolean isVisible, boolean isEmpty, boolean canMore)
    {
        // Uses the TV crew views and button.
        setVisibleCreditList(tvCrewListRecyclerView, noTVCrewTextView, moreTVCrewButton, isVisible, isEmpty, canMore);
        moreTVCrewButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                peopleInfoViewModelInterface.clickMoreTVCrewData();
            }
        });
    }

    @Override
    public void sendMovieCastData(ArrayList<CreditCastData> creditCastDataArrayList)
    {
        // Each call builds a fresh adapter over the given list, replacing whatever this recycler
        // view showed before.
        InvolvedPeopleWorkListRecycleViewAdapter<CreditCastData> adapter =
            new InvolvedPeopleWorkListRecycleViewAdapter<>(creditCastDataArrayList, getContext(), true);
        adapter.setOnDataChooseListener(new OnDataChooseListener<CreditCastData>()
        {
            @Override
            public void OnDataChoose(CreditCastData creditCastData)
            {
                // The tapped entry is handed back to the info view model's movie cast handler.
                peopleInfoViewModelInterface.clickItemMovieCastData(creditCastData);
            }
        });
        setCreditRecyclerView(adapter, movieCastListRecyclerView);
    }

    @Override
    public void sendMovieCrewData(ArrayList<CreditCrewData> creditCrewDataArrayList)
    {
        InvolvedPeopleWorkListRecycleViewAdapter<CreditCrewData> adapter =
            new InvolvedPeopleWorkListRecycleViewAdapter<>(creditCrewDataArrayList, getContext(), true);
        adapter.setOnDataChooseListener(new OnDataChooseListener<CreditCrewData>()
        {
            @Override
            public void OnDataChoose(CreditCrewData creditCrewData)
            {
                // Crew taps reach the movie crew handler, so the view model can tell the lists
                // apart.
                peopleInfoViewModelInterface.clickItemMovieCrewData(creditCrewData);
            }
        });
        // Lands in the movie crew recycler view.
        setCreditRecyclerView(adapter, movieCrewListRecyclerView);
    }

    @Override
    public void sendTVCastData(ArrayList<CreditCastData> creditCastDataArrayList)
    {
        InvolvedPeopleWorkListRecycleViewAdapter<CreditCastData> adapter =
            new InvolvedPeopleWorkListRecycleViewAdapter<>(creditCastDataArrayList, getContext(), true);
        adapter.setOnDataChooseListener(new OnDataChooseListener<CreditCastData>()
        {
            @Override
            public void OnDataChoose(CreditCastData creditCastData)
            {
                // TV cast taps use their own handler, separate from movie cast.
                peopleInfoViewModelInterface.clickItemTVCastData(creditCastData);
            }
        });
        // Lands in the TV cast recycler view, not the movie one.
        setCreditRecyclerView(adapter, tvCastListRecyclerView);
    }

    @Override
    public void sendTVCrewData(ArrayList<CreditCrewData> creditCrewDataArrayList)
    {
        InvolvedPeopleWorkListRecycleViewAdapter<CreditCrewData> adapter =
            new InvolvedPeopleWorkListRecycleViewAdapter<>(creditCrewDataArrayList, getContext(), true);
        adapter.setOnDataChooseListener(new OnDataChooseListener<CreditCrewData>()
        {
            @Override
            public void OnDataChoose(CreditCrewData creditCrewData)
            {
                // TV crew taps use their own handler.
                peopleInfoViewModelInterface.clickItemTVCrewData(creditCrewData);
            }
        });
        setCreditRecyclerView(adapter, tvCrewListRecyclerView);
    }

    @Override
    public void setRolesAndFilmographyNumbers(int rolesNumbers, int filmographyNumbers)
    {
        // Converted first, because an int passed straight to setText is read as a resource id.
        rolesTextView.setText(String.valueOf(rolesNumbers));
        filmographyTextView.setText(String.valueOf(filmographyNumbers));
    }

    private void setToolbar()
    {
        // The toolbar takes the primary colour and the person's name once the app bar is fully
        // collapsed, and turns transparent again when it expands.
        appBarPeopleDetail.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener()
        {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset)
            {
                // getTotalScrollRange is the full collapse distance and verticalOffset runs from 0
                // when expanded down to its negative, so with a range of 300 an offset of -300
                // counts as collapsed and -299 does not.
                boolean isCollapsed = verticalOffset <= -appBarLayout.getTotalScrollRange();
                // Runs on every offset change, so the colour and title are set again on each
                // scroll step.
                appbarPeopleDetailToolbar.setBackgroundColor(ContextCompat.getColor(getContext(),
                    isCollapsed ? R.color.colorPrimary : R.color.transparent));
                ((AppCompatActivity) getActivity()).getSupportActionBar()
                    .setTitle(isCollapsed && peopleData != null ? peopleData.getName() : "");
            }
        });

        // The host must be an AppCompatActivity; otherwise the cast throws ClassCastException.
        AppCompatActivity appCompatActivity = (AppCompatActivity) getActivity();
        appCompatActivity.setSupportActionBar(appbarPeopleDetailToolbar);
        // Shows the up arrow, whose tap onOptionsItemSelected turns into a back press.
        appCompatActivity.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Starts empty, so no title shows over the expanded cover until the listener sets the
        // name.
        appCompatActivity.getSupportActionBar().setTitle("");
    }

    /**
     * Each flag drives one view: isVisible false, isEmpty true and canMore false shows only the
     * empty message.
     */
    private void setVisibleCreditList(RecyclerView recyclerView, TextView noDataTextView, Button moreButton,
                                      boolean isVisible, boolean isEmpty, boolean canMore)
    {
        recyclerView.setVisibility(isVisible ? View.VISIBLE : View.GONE);
        noDataTextView.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
        moreButton.setVisibility(canMore ? View.VISIBLE : View.GONE);
    }

    private void setCreditRecyclerView(RecyclerView.Adapter adapter, RecyclerView recyclerView)
    {
        recyclerView.clearFocus();
        recyclerView.setAdapter(adapter);
        // A new vertical LinearLayoutManager is installed together with each new adapter.
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Tells RecyclerView that its own size does not depend on the adapter's contents, so item
        // changes need no full relayout.
        recyclerView.setHasFixedSize(true);
    }
}
