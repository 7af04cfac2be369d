// Stand-in for the renamed empty saved state (AbsSavedState.EMPTY_STATE): a state with no parent.
package B1

class a_2 : app.parcel.AbsSavedState()
