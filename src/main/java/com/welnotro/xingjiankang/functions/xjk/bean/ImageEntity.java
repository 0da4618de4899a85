/*
 * Serializable path-and-flag pair exposed through isSelected/setSelected; the flag defaults to
 * false, so a new entry starts unselected until setSelected(true).
 */
package com.welnotro.xingjiankang.functions.xjk.bean;

import java.io.Serializable;

/**
 * 选中的图片：路径（文件、content 或 drawable:// 地址）与选中状态
 */
public class ImageEntity implements Serializable {
	private String path;
	private boolean isSelected;

	public String getPath() {
		return path;
	}

	public void setPath(String path) {
		this.path = path;
	}

	public boolean isSelected() {
		return isSelected;
	}

	public void setSelected(boolean isSelected) {
		this.isSelected = isSelected;
	}
}
