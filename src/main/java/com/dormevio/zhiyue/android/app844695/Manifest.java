/*
 * Holds a custom permission name as a string constant for use in code.
 */
package com.dormevio.zhiyue.android.app844695;

/**
 * permission declarations.
 */
public final class Manifest {
	public static final class permission {
		public static final String app844695 = "getui.permission.GetuiService.com.cutt.zhiyue.android.app844695";
	}
}
