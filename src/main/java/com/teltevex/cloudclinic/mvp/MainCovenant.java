/*
 * Defines the contract for one screen's label lookup and medicine pickup: view callbacks, Retrofit
 * endpoint declarations, and the presenter calls that link them.
 */
package com.teltevex.cloudclinic.mvp;

import com.teltevex.cloudclinic.entity.LableInfo;
import com.belratro.common.base.BaseModel;
import com.belratro.common.base.BaseView;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface MainCovenant {

    interface MvpView extends BaseView {

        void onGetLabelSuccess(BaseModel<LableInfo> model);

        /**
         * Failures carry BaseModel<Object> holding only a code and message, since the presenter
         * builds them from those two values.
         */
        void onGetLabelFailure(BaseModel<Object> model);

        void onGetMedicineSuccess(BaseModel<Object> model);

        void onGetMedicineFailure(BaseModel<Object> model);
    }

    interface MvpStores {

        /**
         * Sends preNo as the only form-encoded field and expects a LableInfo wrapped in BaseModel.
         */
        @POST("/prescription/medicineChestAPI/scanLabel")
        @FormUrlEncoded
        Observable<BaseModel<LableInfo>> getLabel(@Field("preNo") String preNo);

        @POST("/prescription/medicineChestAPI/getawayVerify")
        @FormUrlEncoded
        Observable<BaseModel<Object>> getMedicine(@Field("preNo") String preNo);

    }

    interface Presenter {

        void getLabel(String preNo);

        void getMedicine(String preNo);

    }
}
