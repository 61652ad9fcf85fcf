/*
 * Contract for placing a prescription into a medicine cupboard. The view receives success or
 * failure results, and the Retrofit store posts the prescription and container numbers as form
 * fields.
 */
package com.teltevex.cloudclinic.mvp.cupboard;

import com.teltevex.cloudclinic.entity.PutCupboardInfo;
import com.belratro.common.base.BaseModel;
import com.belratro.common.base.BaseView;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface PutCovenant {
    interface Presenter {
        void put(String preNo, String containerNo);

    }

    interface MvpView extends BaseView {
        void onPutSuccess(BaseModel<PutCupboardInfo> successResult);

        /**
         * Failures carry only a code and a message, which is why the payload type is Object.
         */
        void onPutFailure(BaseModel<Object> failureResult);

    }


    interface MvpStores {
        @POST("/prescription/medicineChestAPI/putaway")
        @FormUrlEncoded
        Observable<BaseModel<PutCupboardInfo>> put(@Field("preNo") String preNo,
                                                   @Field("containerNo") String containerNo);
    }
}
