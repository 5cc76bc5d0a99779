/*
 * Thin static wrappers that read resources through the application instance from
 * DriverApplication.getApplication(). Lookups by name resolve an id with getIdentifier in the
 * app's own package first. The id-based getters throw Resources.NotFoundException for an unknown
 * id, except where a zero check is noted.
 */
package com.valmerex.driver.util;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;

import com.valmerex.driver.DriverApplication;

/**
 * Android资源文件读取工具类
 */
public class ResourceUtils {


	/**
	 * 获取字符串数组
	 */
	public static String[] getArrays(int resId) {
		return DriverApplication.getApplication().getResources()
				.getStringArray(resId);
	}

	/**
	 * 获取颜色
	 */
	public static int getColor(int resId) {
		return DriverApplication.getApplication().getResources().getColor(resId);
	}

	/**
	 * 获取颜色选择器
	 */
	public static ColorStateList getColorStateList(int resId) {
		return DriverApplication.getApplication().getResources()
				.getColorStateList(resId);
	}

	/**
	 * 获取像素
	 */
	public static int getDimensionPixelSize(int resId) {
		return DriverApplication.getApplication().getResources()
				.getDimensionPixelSize(resId);
	}

	/**
	 * 获取drawable对象
	 */
	public static Drawable getDrawable(int resId) {
		return DriverApplication.getApplication().getResources()
				.getDrawable(resId);
	}

	/**
	 * 获取drawable对象
	 */
	public static Drawable getDrawable(String resName) {

		Context context = DriverApplication.getApplication();
		int drawableResId = getResourceId(resName, "drawable",
				context.getPackageName());
		// Both failure values give null: 0 when getIdentifier finds nothing, and -1 when it threw.
		return drawableResId <= 0 ? null : context.getResources().getDrawable(drawableResId);
	}

	/** 获取Drawable Id */
	public static int getDrawableId(String resName) {
		// Returns 0 for an unknown name, or -1 if the lookup threw.
		return getResourceId(resName, "drawable", DriverApplication.getApplication().getPackageName());
	}

	/** 获取资源Id */
	public static int getResourceId(String name, String defType, String defPackage) {
		// -1 remains only if getIdentifier throws; a name that simply is not found returns 0.
		int resId = -1;
		try {
			resId = DriverApplication.getApplication().getResources()
					.getIdentifier(name, defType, defPackage);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return resId;
	}

	/**
	 * 获取String对象
	 */
	public static String getString(int resId) {
		// An id of 0 returns "" without a lookup, so callers can pass an unset id.
		return resId != 0 ? DriverApplication.getApplication().getString(resId) : "";
	}

	/**
	 * 获取String对象
	 */
	public static String getString(int resId, Object... formatArgs) {
		// Unlike the one-argument version, this one has no zero check, and the format args are
		// applied the same way as String.format.
		return DriverApplication.getApplication().getResources()
				.getString(resId, formatArgs);
	}

	/**
	 * 获取String[]的值
	 */
	public static String getStringByArrayResIdAndIndex(int resArrayId,int index) {
		// An index outside the array throws ArrayIndexOutOfBoundsException.
		return DriverApplication.getApplication().getResources().getStringArray(resArrayId)[index];
	}
}
