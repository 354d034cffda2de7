/*
 * Declares one custom push permission name as a compile-time string constant.
 */
package com.prisadex.hlddz.baidu;

public final class Manifest {
  public static final class permission {
    public static final String baidu = "baidu.push.permission.WRITE_PUSHINFOPROVIDER.com.prisadex.hlddz.baidu";
  }
}
