package com.example.yuwentianxia.data.banner;

import com.example.yuwentianxia.data.BannerRows;
import com.example.yuwentianxia.data.BaseBean;

import java.util.List;

/**
 * The banners of the home page, in bannerRows.
 */
public class BannerListStructure extends BaseBean {
    public List<BannerRows> bannerRows;

    public List<BannerRows> getBannerRows() {
        return bannerRows;
    }
}
