/*
 * Describes one device test: Jackson fills the @JsonProperty fields from Tests.json and skips any
 * comments property, while itest, status and fixRun are set at run time by the test manager.
 * Parcelable support writes a fixed sequence of values that the Parcel constructor reads back in
 * the same order; infoFixFirst and itest are not written, so a rebuilt Test has them null.
 */
package com.callarix.android.mimovistar.es.utils;

import android.os.Parcel;
import android.os.Parcelable;

import es.welvalin.testdevicelibrary.Prueba;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonProperty;

@JsonIgnoreProperties("comments")
public class Test implements Parcelable {

    public enum FixType {
        /**
         * Parcels carry the ordinal, so reordering these constants changes how stored parcels
         * decode.
         */
        AUTO, USER, MANUAL, NONE
    }

    public enum Status {
        /**
         * Also parceled by ordinal, so the constant order must stay the same on both ends.
         */
        NOT_STARTED, STARTED, COMPLETED_OK, COMPLETED_FIXED, COMPLETED_KO, COMPLETED_KO_SMS_SENT
    }

    @JsonProperty
    private String id;
    @JsonProperty
    private String name;
    @JsonProperty
    private String info;
    @JsonProperty
    private String infoFixFirst;
    @JsonProperty
    private String extraInfo;
    @JsonProperty
    private FixType fixType;
    @JsonProperty
    private String fixInfo;
    @JsonProperty
    private String actions;
    @JsonProperty
    private boolean sendSMS;
    @JsonProperty
    private boolean dependent;

    private boolean fixRun = false;

    // status related
    private Prueba itest = null;
    /**
     * Starts as NOT_STARTED and is moved through the other states by the test runners.
     */
    private Status status = Status.NOT_STARTED;

    /**
     * Default Constructor
     */
    public Test() {
    }

    /**
     * Parcel Constructor
     *
     * @param in
     */
    protected Test(Parcel in) {
        id = in.readString();
        name = in.readString();
        info = in.readString();
        extraInfo = in.readString();
        // Expects a valid ordinal from writeToParcel; values()[i] throws for an out-of-range
        // index.
        fixType = FixType.values()[in.readInt()];
        fixInfo = in.readString();
        actions = in.readString();
        // Booleans travel as ints, with any non-zero value meaning true.
        sendSMS = (in.readInt() != 0);
        dependent = (in.readInt() != 0);
        status = Status.values()[in.readInt()];
        fixRun = (in.readInt() != 0) ? true : false;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public String getInfo() {
        return info;
    }

    public void setInfoFixFirst(String info) {
        this.infoFixFirst = info;
    }

    public String getInfoFixFirst() {
        return infoFixFirst;
    }

    public void setExtraInfo(String info) {
        this.extraInfo = info;
    }

    public String getExtraInfo() {
        return extraInfo;
    }

    public void setFixType(FixType fixType) {
        this.fixType = fixType;
    }

    public FixType getFixType() {
        return fixType;
    }

    public void setFixInfo(String fixInfo) {
        this.fixInfo = fixInfo;
    }

    public String getFixInfo() {
        return fixInfo;
    }

    public void setActions(String actions) {
        this.actions = actions;
    }

    public String getActions() {
        return actions;
    }

    public void setSendSMS(boolean sendSMS) {
        this.sendSMS = sendSMS;
    }

    public boolean sendSMS() {
        return sendSMS;
    }

    public void setDependent(boolean dependent) {
        this.dependent = dependent;
    }

    public boolean dependent() {
        return dependent;
    }

    public void setTest(Prueba itest) {
        this.itest = itest;
    }

    public Prueba getItest() {
        return itest;
    }

    public void setStatus(Status status) {
        this.status = status;
    }

    public Status getStatus() {
        return status;
    }

    public void setFixRun(boolean fixRun) {
        this.fixRun = fixRun;
    }

    public boolean isFixRun() {
        return fixRun;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(id);
        out.writeString(name);
        out.writeString(info);
        out.writeString(extraInfo);
        // fixType must be non-null here, since ordinal() is called on it.
        out.writeInt(fixType.ordinal());
        out.writeString(fixInfo);
        out.writeString(actions);
        out.writeInt(sendSMS ? 1 : 0);
        out.writeInt(dependent ? 1 : 0);
        out.writeInt(status.ordinal());
        out.writeInt(fixRun ? 1 : 0);
    }

	 /**
	  * Static creator the platform uses to rebuild Test objects and arrays from a Parcel.
	  */
	 public static final Parcelable.Creator<Test> CREATOR = new
	 Parcelable.Creator<Test>() {
		
	 public Test createFromParcel(Parcel in) {
	 return new Test(in);
	 }

	 public Test[] newArray(int size) {
	 return new Test[size];
	 }
	 };

}
