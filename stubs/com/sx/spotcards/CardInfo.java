// Stand-in for the card-recognition module's bean com.sx.spotcards.CardInfo (not served by a registry):
// the fields of a business card (empty strings when unknown), whether the main ones were read for sure,
// passed between screens as a Parcelable.
package com.sx.spotcards;

import android.os.Parcel;
import android.os.Parcelable;

public class CardInfo implements Parcelable {
    private String imagePath;
    private String fullName = "";
    private String fullNameEn = "";
    private String post = "";
    private String postEn = "";
    private String companyName = "";
    private String companyEn = "";
    private String address = "";
    private String addressEn = "";
    private String tel = "";
    private String qq = "";
    private String wchar = "";
    private String mobile = "";
    private String email = "";
    private String pic = "";
    private String fax = "";
    private String webUrl = "";
    private String postCode = "";
    private boolean fullNameSure;
    private boolean postSure;
    private boolean companyNameSure;
    private boolean addressSure;

    /** @param imagePath the card picture the fields are read from ("" if none) */
    public CardInfo(String imagePath) {
        this.imagePath = imagePath;
    }

    protected CardInfo(Parcel in) {
        imagePath = in.readString();
        fullName = in.readString();
        fullNameEn = in.readString();
        post = in.readString();
        postEn = in.readString();
        companyName = in.readString();
        companyEn = in.readString();
        address = in.readString();
        addressEn = in.readString();
        tel = in.readString();
        qq = in.readString();
        wchar = in.readString();
        mobile = in.readString();
        email = in.readString();
        pic = in.readString();
        fax = in.readString();
        webUrl = in.readString();
        postCode = in.readString();
        boolean[] sure = new boolean[4];
        in.readBooleanArray(sure);
        fullNameSure = sure[0];
        postSure = sure[1];
        companyNameSure = sure[2];
        addressSure = sure[3];
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(imagePath);
        dest.writeString(fullName);
        dest.writeString(fullNameEn);
        dest.writeString(post);
        dest.writeString(postEn);
        dest.writeString(companyName);
        dest.writeString(companyEn);
        dest.writeString(address);
        dest.writeString(addressEn);
        dest.writeString(tel);
        dest.writeString(qq);
        dest.writeString(wchar);
        dest.writeString(mobile);
        dest.writeString(email);
        dest.writeString(pic);
        dest.writeString(fax);
        dest.writeString(webUrl);
        dest.writeString(postCode);
        dest.writeBooleanArray(new boolean[]{fullNameSure, postSure, companyNameSure, addressSure});
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<CardInfo> CREATOR = new Creator<CardInfo>() {
        @Override
        public CardInfo createFromParcel(Parcel in) {
            return new CardInfo(in);
        }

        @Override
        public CardInfo[] newArray(int size) {
            return new CardInfo[size];
        }
    };

    public String getFullName() {
        return fullName;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public String getFullNameEn() {
        return fullNameEn;
    }

    public String getPost() {
        return post;
    }

    public void setPost(String post) {
        this.post = post;
    }

    public String getPostEn() {
        return postEn;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getCompanyEn() {
        return companyEn;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getAddressEn() {
        return addressEn;
    }

    public String getTel() {
        return tel;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public String getQq() {
        return qq;
    }

    public String getWchar() {
        return wchar;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getPic() {
        return pic;
    }

    public String getFax() {
        return fax;
    }

    public void setFax(String fax) {
        this.fax = fax;
    }

    public String getWebUrl() {
        return webUrl;
    }

    public void setWebUrl(String webUrl) {
        this.webUrl = webUrl;
    }

    public String getPostCode() {
        return postCode;
    }

    public void setPostCode(String postCode) {
        this.postCode = postCode;
    }

    public void setFullNameSure(boolean fullNameSure) {
        this.fullNameSure = fullNameSure;
    }

    public void setPostSure(boolean postSure) {
        this.postSure = postSure;
    }

    public void setCompanyNameSure(boolean companyNameSure) {
        this.companyNameSure = companyNameSure;
    }

    public void setAddressSure(boolean addressSure) {
        this.addressSure = addressSure;
    }

    public void setFullNameEn(String fullNameEn) {
        this.fullNameEn = fullNameEn;
    }

    public void setPostEn(String postEn) {
        this.postEn = postEn;
    }

    public void setCompanyEn(String companyEn) {
        this.companyEn = companyEn;
    }

    public void setAddressEn(String addressEn) {
        this.addressEn = addressEn;
    }

    public void setQq(String qq) {
        this.qq = qq;
    }

    public void setWchar(String wchar) {
        this.wchar = wchar;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }
}
