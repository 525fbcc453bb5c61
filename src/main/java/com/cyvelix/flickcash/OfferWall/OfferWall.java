/*
 * Declares an empty abstract class, OfferWall, with no fields or methods.
 */
package com.cyvelix.flickcash.OfferWall;

public abstract class OfferWall {
}
