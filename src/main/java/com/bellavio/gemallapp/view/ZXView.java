package com.bellavio.gemallapp.view;

import com.bellavio.gemallapp.fragment.BusinessServiceFragment;

/**
 * 商品详情 服务页，即 BusinessServiceFragment
 */
public class ZXView extends BusinessServiceFragment {
}
