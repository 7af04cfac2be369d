// Stand-in for the renamed Compose ColumnScope: the receiver of column content.
package D

interface t_2
