/*
 * Loads one TV show's details and drives the registered view's layout states. requestData shows
 * the loading state and asks a TVDataRepository, seeded with the Builder's TVData or its ID, for
 * data. A null result switches to the error state; otherwise the data is stored, sent to the view
 * and reported through sendFinishData. The main layout appears only on the second sendFinishData
 * call, so this fetch and a second reporter, such as TVInfoViewModel after its three list fetches,
 * must both finish first. setTVDetailViewInterface must be called before requestData.
 */
package calrafen.nugroho.mywatchlist.viewModelController.TVDetailFragment.TVDetailViewModel;

import android.content.Context;

import calrafen.nugroho.mywatchlist.data.model.TVData;
import calrafen.nugroho.mywatchlist.helper.eventHandlerInterface.OnDataObtainedListener;
import calrafen.nugroho.mywatchlist.repository.individualRepository.TVDataRepository;

public class TVDetailViewModel implements TVDetailViewModelInterface {

    private TVData tvData;
    private String tvID;
    private Context context;
    /**
     * False until the first sendFinishData call and never reset, so every later call shows the
     * main layout.
     */
    private boolean isDataHasObtained;

    private TVDetailViewInterface tvDetailViewInterface;

    public TVDetailViewModel(Builder builder) {
        tvData = builder.tvData;
        context = builder.context;
        tvID = builder.tvID;
    }

    @Override
    public TVData getTvData() {
        return tvData;
    }

    @Override
    public void requestData() {
        tvDetailViewInterface.setVisibleMainLayout(true, false, false);
        getTVData(tvData);
    }

    @Override
    public void sendFinishData(boolean isFinish) {
        // The isFinish argument is not read; only the number of calls matters, in whichever order
        // the two reporters arrive.
        if (!isDataHasObtained) {
            isDataHasObtained = true;
        } else {
            tvDetailViewInterface.setVisibleMainLayout(false, true, false);
        }
    }

    @Override
    public void setTVDetailViewInterface(TVDetailViewInterface tvDetailViewInterface) {
        this.tvDetailViewInterface = tvDetailViewInterface;
    }

    private void getTVData(TVData tvData) {
        if (tvDetailViewInterface == null) {
            throw new Error("You must set movieDetailViewModel first");
        }

        TVDataRepository tvDataRepository;
        // A TVData given to the Builder takes priority over tvID.
        if (tvData != null) {
            tvDataRepository = new TVDataRepository(context, tvData);
        } else {
            tvDataRepository = new TVDataRepository(context, tvID);
        }

        tvDataRepository.getData(new OnDataObtainedListener<TVData>() {
            @Override
            public void onDataObtained(TVData data) {
                if (data == null) {
                    tvDetailViewInterface.setVisibleMainLayout(false, false, true);
                } else {
                    TVDetailViewModel.this.tvData = data;
                    tvDetailViewInterface.sendTVDetail(data);
                    sendFinishData(true);
                }
            }
        });
    }

    public static class Builder {
        private TVData tvData;
        private Context context;
        private String tvID;

        public void setTvData(TVData tvData) {
            this.tvData = tvData;
        }

        public void setContext(Context context) {
            this.context = context;
        }

        public void setTvID(String tvID) {
            this.tvID = tvID;
        }

        public TVDetailViewModel build() {
            // Either tvData or tvID is enough, but context is always required.
            if (context == null || (tvData == null && tvID == null)) throw new Error("You must specify context and tvData");
            return new TVDetailViewModel(this);
        }
    }
}
