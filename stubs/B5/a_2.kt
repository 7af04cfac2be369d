// Stand-in for the renamed onNext consumer handed to a LambdaObserver.
package B5

fun interface a_2 : p8.b_2
