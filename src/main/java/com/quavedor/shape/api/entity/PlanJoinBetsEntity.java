/*
 * Carries one bet option's five string values between Android components by writing them into a
 * Parcel and rebuilding them from one. Fields can also be set one by one after the empty
 * constructor.
 */
package com.quavedor.shape.api.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class PlanJoinBetsEntity implements Parcelable {
    private String id;
    private String programId;
    private String wagerInCoin;
    private String benefitRate;
    private String presentPillCount;

    /**
     * Reads the values in the same order that writeToParcel writes them. Parcel is positional, so
     * reordering either side shifts every value into the wrong field.
     */
    public PlanJoinBetsEntity(Parcel in) {
        id = in.readString();
        programId = in.readString();
        wagerInCoin = in.readString();
        benefitRate = in.readString();
        presentPillCount = in.readString();
    }

    /**
     * Android looks up this public static CREATOR field by name to rebuild instances; newArray
     * returns an array of nulls.
     */
    public static final Creator<PlanJoinBetsEntity> CREATOR = new Creator<PlanJoinBetsEntity>() {
        @Override
        public PlanJoinBetsEntity createFromParcel(Parcel in) {
            return new PlanJoinBetsEntity(in);
        }

        @Override
        public PlanJoinBetsEntity[] newArray(int size) {
            return new PlanJoinBetsEntity[size];
        }
    };
    public PlanJoinBetsEntity() {

    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getProgramId() {
        return programId;
    }

    public void setProgramId(String programId) {
        this.programId = programId;
    }

    public String getWagerInCoin() {
        return wagerInCoin;
    }

    public void setWagerInCoin(String wagerInCoin) {
        this.wagerInCoin = wagerInCoin;
    }

    public String getBenefitRate() {
        return benefitRate;
    }

    public void setBenefitRate(String benefitRate) {
        this.benefitRate = benefitRate;
    }

    public String getPresentPillCount() {
        return presentPillCount;
    }

    public void setPresentPillCount(String presentPillCount) {
        this.presentPillCount = presentPillCount;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(id);
        parcel.writeString(programId);
        parcel.writeString(wagerInCoin);
        parcel.writeString(benefitRate);
        parcel.writeString(presentPillCount);
    }
}
