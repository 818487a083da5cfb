#!/usr/bin/env python3
"""Writes the placeholder clothing-material PNGs used by the server replacement.

Each image is 120x150 RGBA: one solid shape in its own colour on a transparent background.
Run from this folder: python3 make_materials.py
"""
import struct
import zlib

W, H = 120, 150


def png(path, pixel):
    rows = b''.join(b'\x00' + b''.join(pixel(x, y) for x in range(W)) for y in range(H))

    def chunk(kind, data):
        body = kind + data
        return struct.pack('>I', len(data)) + body + struct.pack('>I', zlib.crc32(body) & 0xffffffff)

    with open(path, 'wb') as f:
        f.write(b'\x89PNG\r\n\x1a\n')
        f.write(chunk(b'IHDR', struct.pack('>IIBBBBB', W, H, 8, 6, 0, 0, 0)))
        f.write(chunk(b'IDAT', zlib.compress(rows, 9)))
        f.write(chunk(b'IEND', b''))


def shape(inside, rgb):
    solid = bytes(rgb) + b'\xff'
    clear = b'\x00\x00\x00\x00'
    return lambda x, y: solid if inside(x, y) else clear


SHAPES = {
    # status 1
    'suit_navy.png': (lambda x, y: 20 <= x < 100 and 30 <= y < 140, (20, 40, 110)),
    'suit_black.png': (lambda x, y: (x - 60) ** 2 + (y - 80) ** 2 < 50 ** 2, (25, 25, 25)),
    'shirt_white.png': (lambda x, y: y >= 20 and abs(x - 60) <= (y - 20) * 0.45, (235, 235, 225)),
    'jacket_grey.png': (lambda x, y: 20 <= y < 140 and abs(x - 60) <= 20 + (y - 20) * 0.3, (120, 120, 130)),
    # status 2
    'dress_red.png': (lambda x, y: abs(x - 60) + abs(y - 80) < 55, (200, 30, 40)),
    'blouse_pink.png': (lambda x, y: ((x - 60) / 50.0) ** 2 + ((y - 80) / 65.0) ** 2 < 1, (240, 130, 170)),
    'coat_green.png': (lambda x, y: 25 <= x < 95 and 20 <= y < 140 and not (50 <= x < 70 and y < 60), (30, 140, 70)),
    'uniform_yellow.png': (lambda x, y: 30 <= y < 140 and abs(x - 60) <= 50 - (y - 30) * 0.2, (230, 190, 30)),
}

if __name__ == '__main__':
    for name, (inside, rgb) in SHAPES.items():
        png('material/' + name, shape(inside, rgb))
