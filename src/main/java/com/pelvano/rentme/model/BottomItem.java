/*
 * Serializable holder of an image index and name, plus a number that starts at 0 and that the
 * constructor leaves alone.
 */
package com.pelvano.rentme.model;

import java.io.Serializable;

public class BottomItem implements Serializable {
	private static final long serialVersionUID = -1405002844498258186L;

	public int imageIndex = 0;
	public String imageName = "";
	public int number = 0;

	public BottomItem(int index, String name) {
		imageIndex = index;
		imageName = name;
	}

}
