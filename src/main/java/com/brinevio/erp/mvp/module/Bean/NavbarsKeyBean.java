/*
 * Holds a list of flat records, each with thirty-one String fields. These cover names, web and
 * mobile paths and classes, icon locations, flag-like values, a sort key, and two four-field
 * groups prefixed access and delimit. Every value, flags and numbers included, is text, and no
 * accessor parses, defaults or validates anything. getData hands callers the stored list itself,
 * so they must deal with a null list, null entries and null fields.
 */
package com.brinevio.erp.mvp.module.Bean;

import java.util.List;

public class NavbarsKeyBean {

    /**
     * Stored and returned by reference, so adding or removing through the list from getData
     * changes this bean. After setData(null), getData returns null rather than an empty list.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        private String id;
        private String name;
        private String url;
        private String path;
        private String sys;
        private String mod;
        /**
         * fid has a mobile counterpart, mobilefid; the two are independent fields and nothing here
         * keeps them in step.
         */
        private String fid;
        private String icon;
        private String iconurl;
        private String classname;
        /**
         * isshow, newisdel, isdel, ismenu and ismobile are Strings, not booleans. Any test against
         * them must compare text and treat null as its own case, since an unset flag reads as null
         * rather than false.
         */
        private String isshow;
        private String newisdel;
        private String isdel;
        private String ismenu;
        private String ismobile;
        private String mobilefid;
        private String mobileurl;
        private String mobileclass;
        private String mobilestyle;
        /**
         * Held as text, so sorting by getSort with String comparison puts "10" before "9". When
         * numeric order is wanted, parse to a number first and handle null or non-numeric text.
         */
        private String sort;
        /**
         * accessuid, accessname, accessdid and accessdept form one group, and delimituid,
         * delimitname, delimitdid and delimitdept form a parallel one. Each is a single String, so
         * any multi-value content inside them is not split here.
         */
        private String accessuid;
        private String accessname;
        private String accessdid;
        private String accessdept;
        private String delimituid;
        private String delimitname;
        private String delimitdid;
        private String delimitdept;
        private String content;
        /**
         * appiconurl is separate from iconurl and icon, and no getter falls back from one of them
         * to another.
         */
        private String appiconurl;
        /**
         * Stored as its own value; it is not derived from fid or filled in from any other record
         * in the list.
         */
        private String fname;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getPath() {
            return path;
        }

        public void setPath(String path) {
            this.path = path;
        }

        public String getSys() {
            return sys;
        }

        public void setSys(String sys) {
            this.sys = sys;
        }

        public String getMod() {
            return mod;
        }

        public void setMod(String mod) {
            this.mod = mod;
        }

        public String getFid() {
            return fid;
        }

        public void setFid(String fid) {
            this.fid = fid;
        }

        public String getIcon() {
            return icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public String getIconurl() {
            return iconurl;
        }

        public void setIconurl(String iconurl) {
            this.iconurl = iconurl;
        }

        public String getClassname() {
            return classname;
        }

        public void setClassname(String classname) {
            this.classname = classname;
        }

        public String getIsshow() {
            return isshow;
        }

        public void setIsshow(String isshow) {
            this.isshow = isshow;
        }

        public String getNewisdel() {
            return newisdel;
        }

        public void setNewisdel(String newisdel) {
            this.newisdel = newisdel;
        }

        public String getIsdel() {
            return isdel;
        }

        public void setIsdel(String isdel) {
            this.isdel = isdel;
        }

        public String getIsmenu() {
            return ismenu;
        }

        public void setIsmenu(String ismenu) {
            this.ismenu = ismenu;
        }

        public String getIsmobile() {
            return ismobile;
        }

        public void setIsmobile(String ismobile) {
            this.ismobile = ismobile;
        }

        public String getMobilefid() {
            return mobilefid;
        }

        public void setMobilefid(String mobilefid) {
            this.mobilefid = mobilefid;
        }

        public String getMobileurl() {
            return mobileurl;
        }

        public void setMobileurl(String mobileurl) {
            this.mobileurl = mobileurl;
        }

        public String getMobileclass() {
            return mobileclass;
        }

        public void setMobileclass(String mobileclass) {
            this.mobileclass = mobileclass;
        }

        public String getMobilestyle() {
            return mobilestyle;
        }

        public void setMobilestyle(String mobilestyle) {
            this.mobilestyle = mobilestyle;
        }

        public String getSort() {
            return sort;
        }

        public void setSort(String sort) {
            this.sort = sort;
        }

        public String getAccessuid() {
            return accessuid;
        }

        public void setAccessuid(String accessuid) {
            this.accessuid = accessuid;
        }

        public String getAccessname() {
            return accessname;
        }

        public void setAccessname(String accessname) {
            this.accessname = accessname;
        }

        public String getAccessdid() {
            return accessdid;
        }

        public void setAccessdid(String accessdid) {
            this.accessdid = accessdid;
        }

        public String getAccessdept() {
            return accessdept;
        }

        public void setAccessdept(String accessdept) {
            this.accessdept = accessdept;
        }

        public String getDelimituid() {
            return delimituid;
        }

        public void setDelimituid(String delimituid) {
            this.delimituid = delimituid;
        }

        public String getDelimitname() {
            return delimitname;
        }

        public void setDelimitname(String delimitname) {
            this.delimitname = delimitname;
        }

        public String getDelimitdid() {
            return delimitdid;
        }

        public void setDelimitdid(String delimitdid) {
            this.delimitdid = delimitdid;
        }

        public String getDelimitdept() {
            return delimitdept;
        }

        public void setDelimitdept(String delimitdept) {
            this.delimitdept = delimitdept;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getAppiconurl() {
            return appiconurl;
        }

        public void setAppiconurl(String appiconurl) {
            this.appiconurl = appiconurl;
        }

        public String getFname() {
            return fname;
        }

        public void setFname(String fname) {
            this.fname = fname;
        }
    }
}
