/*
 * Lets web-screen code refer to the promo screen type under this name.
 */
package app.web

typealias WebScreenState = app.promo.PromoScreen
