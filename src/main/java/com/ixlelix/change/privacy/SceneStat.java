package com.ixlelix.change.privacy;

public class SceneStat {
  public String scene; //场景的名称，比如 "设置密码
  public int totalQuantity; //这个场景，累计调用多少次。比如轨迹跟踪10分钟一次，那24小时的累计就是144（坐标数量）。
  public String unit; //场景的单位，比如取GPS位置的 "定位点"，取联系人的 "个联系人"。
  public long lastTimeMill; //更新时的时间戳
  public int totalTimes; //这个场景，累计调用多少次。在场景角度看，老王的完整位置，算一次调用，虽然中间有144个。
}
