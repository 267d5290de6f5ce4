/*
 * Holds the QR repository so it can be passed around as one dependency.
 */
package app.remote

class QrDependency(val qrLifefitnessRepository: QRLifefitnessRepository)
