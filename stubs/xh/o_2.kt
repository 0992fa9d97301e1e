// Stand-in for Firebase Remote Config's value holder (renamed xh.o_2).
package xh

class o_2
