// Stand-in for the renamed in-app-messaging campaign message: carries its campaign id.
package F5

class b_2(val campaignId: String?)
