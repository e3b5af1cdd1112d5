// Stand-in for BannerViewPager's BannerUtils: maps a looping adapter position back to the data index.
package com.zhpan.bannerview.utils;

public class BannerUtils {
    public static int getRealPosition(int position, int pageSize) {
        return pageSize <= 0 ? 0 : position % pageSize;
    }
}
