/*
 * Holds one pie slice: a value, a name and an add flag, set only through the constructors. The
 * longer constructor passes its first three arguments to the shorter one.
 */
package com.briterio.easyboss.ui.view;

/**
 * <p>Project:EasyBoss</p>
 * <p>Package:com.briterio.easyboss.ui.view</p>
 * <p>Describe: 饼图一块的数据, 饼图按字段名 "Numner"、"Name"、"isAdd" 读取</p>
 */
public class PieBean {

    private double Numner;
    private String Name;
    private boolean isAdd;

    public PieBean(double Numner, String Name, boolean isAdd) {
        this.Numner = Numner;
        this.Name = Name;
        this.isAdd = isAdd;
    }

    public PieBean(double Numner, String Name, boolean isAdd, boolean flag) {
        this(Numner, Name, isAdd);
    }
}
