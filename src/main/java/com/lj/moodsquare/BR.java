/*
 * Integer ids of the bindable variables used in layouts; _all is 0, the others run from 1 to 10
 * and match the names in DataBinderMapperImpl.InnerBrLookup.
 */
package com.lj.moodsquare;

public class BR {
  public static final int _all = 0;

  public static final int commentDlgHandler = 6;

  public static final int danHandler = 5;

  public static final int filterHandler = 10;

  public static final int followHandler = 4;

  public static final int itemEventHandler = 2;

  public static final int model = 3;

  public static final int moodHandler = 9;

  public static final int moodInfoHandler = 8;

  public static final int releaseHandler = 7;

  public static final int viewHolder = 1;
}
