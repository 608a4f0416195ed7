/*
 * An immutable pair of title and content strings, set once in the constructor and read through two
 * getters. Neither value is checked for null.
 */
package com.briterio.easyboss.adapter.viewholder;

/**
 * <p>Project:EasyBoss</p>
 * <p>Package:com.briterio.easyboss.adapter.viewholder</p>
 * <p>Describe: 排行详情弹窗的一行: 名称与内容</p>
 */
public class RankModel {

    private String title;
    private String content;

    public RankModel(String title, String content) {
        this.title = title;
        this.content = content;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }
}
