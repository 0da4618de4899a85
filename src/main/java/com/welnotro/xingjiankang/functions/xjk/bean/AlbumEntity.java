/*
 * Plain holder of one album's name, cover image URI and image list, all filled through its
 * setters.
 */
package com.welnotro.xingjiankang.functions.xjk.bean;

import java.util.List;

/**
 * 相册：名称、封面与所含图片
 */
public class AlbumEntity {
	private String name;
	private String coverUri;
	/**
	 * Null until setImages is called, so callers must check it before iterating.
	 */
	private List<ImageEntity> images;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getCoverUri() {
		return coverUri;
	}

	public void setCoverUri(String coverUri) {
		this.coverUri = coverUri;
	}

	public List<ImageEntity> getImages() {
		return images;
	}

	public void setImages(List<ImageEntity> images) {
		this.images = images;
	}
}
