package com.brinevio.erp.adapter.extras;

public class HCTransferHRBean {

    private String effect_time;
    private String jbgz_sum;
    private String jbgz_dj;
    private String jbgzdj_sum;
    private String gwjt_dj;
    private String gwjt_sum;
    private String jxgz_dj;
    private String jxgz_sum;
    private String glgz_sum;
    private String shebao_sum;
    private String gonjijin_sum;
    private String buzhu_sum;
    private String quanqin_sum;
    private String huoshi_sum;
    private String tonxun_sum;
    private String jiaotong_sum;
    private String zhufan_sum;
    private String others_sum;
    private String total;
    private String explain;

    @Override
    public String toString() {
        return "DateFormatTool{" +
                "effect_time='" + effect_time + '\'' +
                ", jbgz_sum='" + jbgz_sum + '\'' +
                ", jbgz_dj='" + jbgz_dj + '\'' +
                ", jbgzdj_sum='" + jbgzdj_sum + '\'' +
                ", gwjt_dj='" + gwjt_dj + '\'' +
                ", gwjt_sum='" + gwjt_sum + '\'' +
                ", jxgz_dj='" + jxgz_dj + '\'' +
                ", jxgz_sum='" + jxgz_sum + '\'' +
                ", glgz_sum='" + glgz_sum + '\'' +
                ", shebao_sum='" + shebao_sum + '\'' +
                ", gonjijin_sum='" + gonjijin_sum + '\'' +
                ", buzhu_sum='" + buzhu_sum + '\'' +
                ", quanqin_sum='" + quanqin_sum + '\'' +
                ", huoshi_sum='" + huoshi_sum + '\'' +
                ", tonxun_sum='" + tonxun_sum + '\'' +
                ", jiaotong_sum='" + jiaotong_sum + '\'' +
                ", zhufan_sum='" + zhufan_sum + '\'' +
                ", others_sum='" + others_sum + '\'' +
                ", total='" + total + '\'' +
                ", explain='" + explain + '\'' +
                '}';
    }

    public void setEffect_time(String effect_time) {
        this.effect_time = effect_time;
    }

    public void setJbgz_sum(String jbgz_sum) {
        this.jbgz_sum = jbgz_sum;
    }

    public void setJbgz_dj(String jbgz_dj) {
        this.jbgz_dj = jbgz_dj;
    }

    public void setJbgzdj_sum(String jbgzdj_sum) {
        this.jbgzdj_sum = jbgzdj_sum;
    }

    public void setGwjt_dj(String gwjt_dj) {
        this.gwjt_dj = gwjt_dj;
    }

    public void setGwjt_sum(String gwjt_sum) {
        this.gwjt_sum = gwjt_sum;
    }

    public void setJxgz_dj(String jxgz_dj) {
        this.jxgz_dj = jxgz_dj;
    }

    public void setJxgz_sum(String jxgz_sum) {
        this.jxgz_sum = jxgz_sum;
    }

    public void setGlgz_sum(String glgz_sum) {
        this.glgz_sum = glgz_sum;
    }

    public void setShebao_sum(String shebao_sum) {
        this.shebao_sum = shebao_sum;
    }

    public void setGonjijin_sum(String gonjijin_sum) {
        this.gonjijin_sum = gonjijin_sum;
    }

    public void setBuzhu_sum(String buzhu_sum) {
        this.buzhu_sum = buzhu_sum;
    }

    public void setQuanqin_sum(String quanqin_sum) {
        this.quanqin_sum = quanqin_sum;
    }

    public void setHuoshi_sum(String huoshi_sum) {
        this.huoshi_sum = huoshi_sum;
    }

    public void setTonxun_sum(String tonxun_sum) {
        this.tonxun_sum = tonxun_sum;
    }

    public void setJiaotong_sum(String jiaotong_sum) {
        this.jiaotong_sum = jiaotong_sum;
    }

    public void setZhufan_sum(String zhufan_sum) {
        this.zhufan_sum = zhufan_sum;
    }

    public void setOthers_sum(String others_sum) {
        this.others_sum = others_sum;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public void setExplain(String explain) {
        this.explain = explain;
    }

    public String getEffect_time() {

        return effect_time;
    }

    public String getJbgz_sum() {
        return jbgz_sum;
    }

    public String getJbgz_dj() {
        return jbgz_dj;
    }

    public String getJbgzdj_sum() {
        return jbgzdj_sum;
    }

    public String getGwjt_dj() {
        return gwjt_dj;
    }

    public String getGwjt_sum() {
        return gwjt_sum;
    }

    public String getJxgz_dj() {
        return jxgz_dj;
    }

    public String getJxgz_sum() {
        return jxgz_sum;
    }

    public String getGlgz_sum() {
        return glgz_sum;
    }

    public String getShebao_sum() {
        return shebao_sum;
    }

    public String getGonjijin_sum() {
        return gonjijin_sum;
    }

    public String getBuzhu_sum() {
        return buzhu_sum;
    }

    public String getQuanqin_sum() {
        return quanqin_sum;
    }

    public String getHuoshi_sum() {
        return huoshi_sum;
    }

    public String getTonxun_sum() {
        return tonxun_sum;
    }

    public String getJiaotong_sum() {
        return jiaotong_sum;
    }

    public String getZhufan_sum() {
        return zhufan_sum;
    }

    public String getOthers_sum() {
        return others_sum;
    }

    public String getTotal() {
        return total;
    }

    public String getExplain() {
        return explain;
    }
}
