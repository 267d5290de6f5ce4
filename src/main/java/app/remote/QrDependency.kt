package app.remote

/** What the QR screens need from the app: the repository that sends a read code as a login. */
class QrDependency(val qrLifefitnessRepository: QRLifefitnessRepository)
