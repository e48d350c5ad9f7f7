/*
 * Forms a tree of nodes. Each MenuEntity holds display Strings and a childs list of further
 * MenuEntity nodes. It is Serializable, so a whole tree can be written as one object graph, as
 * long as the list implementation placed in childs is serializable too.
 */
package com.brinevio.erp.mvp.module.Bean;

import java.io.Serializable;
import java.util.List;

public class MenuEntity implements Serializable {

    private String sort;
    private String title;
    private String num;
    private String ico;
    private String id;
    private String fname;
    private String path;
    /**
     * Recursive field: a node's children have the same type, so code walking the tree must stop at
     * a null or empty childs list.
     */
    private List<MenuEntity> childs;
    /**
     * Stays false until setSelect is called.
     */
    private boolean select;

    public void setSort(String sort) {
        this.sort = sort;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getNum() {
        return num;
    }

    public String getIco() {
        return ico;
    }

    public void setIco(String ico) {
        this.ico = ico;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getFname() {
        return fname;
    }

    public void setFname(String fname) {
        this.fname = fname;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public List<MenuEntity> getChilds() {
        return childs;
    }

    public void setChilds(List<MenuEntity> childs) {
        this.childs = childs;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
