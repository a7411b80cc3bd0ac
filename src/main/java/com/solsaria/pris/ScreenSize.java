/*
 * Holds mutable static default screen dimensions: width 854, height 480.
 */
package com.solsaria.pris;

final class ScreenSize {

	static int screenWidth = 854; 
	static int screenHeight = 480;
	
}
