/*
 * Subclass of JPush's JCommonService that adds nothing and inherits all its behaviour.
 */
package com.ixlelix.change.push;

import cn.jpush.android.service.JCommonService;

public class MPushService extends JCommonService {
}
